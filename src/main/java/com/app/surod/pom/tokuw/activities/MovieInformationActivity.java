package com.app.surod.pom.tokuw.activities;

import androidx.appcompat.app.AppCompatActivity;

public class MovieInformationActivity extends AppCompatActivity {
}
