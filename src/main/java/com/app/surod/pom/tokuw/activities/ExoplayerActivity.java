/*
 * Plays one episode. It builds an ExoPlayer, attaches it to the player view, shows the progress
 * bar only while buffering and starts the episode's video URI. It also records the episode id in
 * SeenStore and lets a button flip the orientation. The player lives until onDestroy releases it.
 */
package com.app.surod.pom.tokuw.activities;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding.VideoPlayerBinding;
import app.db.SeenStore;

import com.app.surod.pom.tokuw.R;
import com.app.surod.pom.tokuw.model.Episode;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

/**
 * Plays the video of the "episode" extra and marks the episode seen.
 */
public class ExoplayerActivity extends AppCompatActivity {
    private VideoPlayerBinding binding;
    private SimpleExoPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.layout_video_player);
        // The "episode" extra is required: its getVideo value becomes the media URI and its getId
        // the seen key.
        Episode episode = (Episode) getIntent().getSerializableExtra("episode");
        player = new SimpleExoPlayer.Builder(this).build();
        binding.playerView.setPlayer(player);
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                // Any state other than buffering hides the bar, including ready, ended and idle.
                binding.progressBar.setVisibility(state == Player.STATE_BUFFERING ? View.VISIBLE : View.GONE);
            }
        });
        player.setMediaItem(MediaItem.fromUri(episode.getVideo()));
        player.prepare();
        player.play();
        SeenStore seenStore = new SeenStore(this);
        seenStore.markSeen(episode.getId());
        // The store is closed right after the single insert.
        seenStore.close();
        // Landscape switches to portrait. Any other requested orientation, including the
        // unspecified default, switches to landscape.
        binding.fullScreenButton.setOnClickListener(v -> setRequestedOrientation(
                getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE));
    }

    @Override
    protected void onDestroy() {
        player.release();
        super.onDestroy();
    }
}
