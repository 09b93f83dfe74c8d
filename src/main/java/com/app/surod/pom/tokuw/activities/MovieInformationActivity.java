/*
 * Shows a movie passed in the "movie" intent extra by its title and thumbnail. The play button
 * starts ExoplayerActivity with an Episode that carries only the movie's video, plus the title and
 * thumb as separate string extras.
 */
package com.app.surod.pom.tokuw.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.ImageBindings;

import com.app.surod.pom.tokuw.R;
import com.app.surod.pom.tokuw.model.Episode;
import com.app.surod.pom.tokuw.model.Movie;

/**
 * Shows a movie and plays it.
 */
public class MovieInformationActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information);
        // The extra is required. Without it, movie is null and the next line throws.
        Movie movie = (Movie) getIntent().getSerializableExtra("movie");
        setTitle(movie.getTitle());
        ImageBindings.setImageUrl(findViewById(R.id.picture), movie.getThumb());
        Button play = findViewById(R.id.open);
        play.setText(R.string.watch);
        play.setOnClickListener(v -> {
            Intent intent = new Intent(this, ExoplayerActivity.class);
            // Only the video is set. The episode's id stays 0 and its other fields stay null.
            Episode episode = new Episode();
            episode.setVideo(movie.getVideo());
            intent.putExtra("episode", episode);
            intent.putExtra("title", movie.getTitle());
            intent.putExtra("thumb", movie.getThumb());
            startActivity(intent);
        });
    }
}
