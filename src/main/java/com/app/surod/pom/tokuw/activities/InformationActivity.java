/*
 * Shows one cartoon from the "cartoon" intent extra with its title and thumbnail. Its open button
 * starts PlayListsActivity with the same cartoon under the same key.
 */
package com.app.surod.pom.tokuw.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.ImageBindings;

import com.app.surod.pom.tokuw.R;
import com.app.surod.pom.tokuw.model.Cartoon;

/**
 * Shows a cartoon and opens its playlists.
 */
public class InformationActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information);
        Cartoon cartoon = (Cartoon) getIntent().getSerializableExtra("cartoon");
        setTitle(cartoon.getTitle());
        // Loads the thumb URL into the picture view through the same helper the movie rows use.
        ImageBindings.setImageUrl(findViewById(R.id.picture), cartoon.getThumb());
        findViewById(R.id.open).setOnClickListener(v -> {
            Intent intent = new Intent(this, PlayListsActivity.class);
            intent.putExtra("cartoon", cartoon);
            startActivity(intent);
        });
    }
}
