package com.app.surod.pom.tokuw.activities;

import androidx.appcompat.app.AppCompatActivity;

import com.app.surod.pom.tokuw.model.Playlist;

public class PlayListsActivity extends AppCompatActivity {
    public void openPlaylist(Playlist playlist) {
    }
}
