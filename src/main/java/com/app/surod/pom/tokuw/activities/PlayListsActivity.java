/*
 * Shows a cartoon received in the "cartoon" extra: its title in the collapsing toolbar and its
 * thumbnail as the backdrop. It then fetches the cartoon's playlists by id. The request runs on
 * the IO scheduler, and its result is delivered on the main thread, where it is bound to the
 * layout. openPlaylist starts EpisodesActivity with the same cartoon and the chosen playlist. The
 * subscription is held in a CompositeDisposable and disposed in onDestroy, so a late result is not
 * delivered to a destroyed screen.
 */
package com.app.surod.pom.tokuw.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.binding.ImageBindings;
import app.databinding.PlaylistsBinding;
import app.network.ApiClient;
import app.network.CartoonApi;

import com.app.surod.pom.tokuw.R;
import com.app.surod.pom.tokuw.model.Cartoon;
import com.app.surod.pom.tokuw.model.Playlist;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * Lists the playlists of a cartoon.
 */
public class PlayListsActivity extends AppCompatActivity {
    private PlaylistsBinding binding;
    private Cartoon cartoon;
    /**
     * Owns the playlist request for the lifetime of this activity.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_playlists);
        // A missing extra leaves cartoon null, and the next line that reads it throws.
        cartoon = (Cartoon) getIntent().getSerializableExtra("cartoon");
        setSupportActionBar(binding.toolbar);
        binding.collapsingToolbar.setTitle(cartoon.getTitle());
        ImageBindings.setImageUrl(binding.backdrop, cartoon.getThumb());
        // Both outcomes hide the loading view. On error the playlists are never set, so the list
        // keeps whatever the layout shows without data.
        io.reactivex.observers.DisposableSingleObserver<List<Playlist>> observer = new io.reactivex.observers.DisposableSingleObserver<List<Playlist>>() {
            @Override
            public void onError(Throwable e) {
                binding.loadingView.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(List<Playlist> data) {
                binding.setPlaylists(data);
                binding.loadingView.setVisibility(View.GONE);
            }
        };
        // subscribeWith returns the same observer it was given, which is why that observer can be
        // added to disposables below.
        ApiClient.getService(this).create(CartoonApi.class)
                .getPlaylists(cartoon.getId())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        disposables.add(observer);
    }

    /**
     * Hands the cartoon loaded in onCreate to the next screen, together with the tapped playlist.
     */
    public void openPlaylist(Playlist playlist) {
        Intent intent = new Intent(this, EpisodesActivity.class);
        intent.putExtra("cartoon", cartoon);
        intent.putExtra("playlist", playlist);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Disposing first stops the playlist callback from touching the binding once the activity
        // is being torn down.
        disposables.dispose();
        super.onDestroy();
    }
}
