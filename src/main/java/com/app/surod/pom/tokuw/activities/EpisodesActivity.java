package com.app.surod.pom.tokuw.activities;

import androidx.appcompat.app.AppCompatActivity;

public class EpisodesActivity extends AppCompatActivity {
}
