/*
 * Shows every episode of the playlist passed in the intent, fetching pages one after another. Each
 * successful non-empty page is appended to the shared episodes list, the adapter is notified, the
 * page number advances and the next request starts. The chain ends when an empty page or an error
 * hides the loading view. Taps arrive through openEpisode, which starts the player. All requests
 * go into one CompositeDisposable that onDestroy disposes.
 */
package com.app.surod.pom.tokuw.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.RecyclerBindings;
import app.databinding.FragmentEpisodesBinding;
import app.network.ApiClient;
import app.network.CartoonApi;

import com.app.surod.pom.tokuw.model.Cartoon;
import com.app.surod.pom.tokuw.model.Episode;
import com.app.surod.pom.tokuw.model.Playlist;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the episodes of a playlist, loading page after page until one comes back empty.
 */
public class EpisodesActivity extends AppCompatActivity {
    private FragmentEpisodesBinding binding;
    private CartoonApi service;
    private Cartoon cartoon;
    private Playlist playlist;
    private int page = 1;
    private List<Episode> episodes = new ArrayList<>();
    private CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentEpisodesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Both extras must be present. playlist is used at once for the title and later for every
        // request, and cartoon is read in openEpisode.
        cartoon = (Cartoon) getIntent().getSerializableExtra("cartoon");
        playlist = (Playlist) getIntent().getSerializableExtra("playlist");
        setTitle(playlist.getTitle());
        // The list is bound before any data arrives, so later pages only need addAll followed by
        // notifyDataSetChanged.
        RecyclerBindings.bindEpisodes(binding.recyclerView, episodes);
        service = ApiClient.getService(this).create(CartoonApi.class);
        loadEpisodes();
    }

    private void loadEpisodes() {
        // Each page gets a fresh observer, which is added to disposables below, so disposing in
        // onDestroy stops whichever page is in flight.
        io.reactivex.observers.DisposableSingleObserver<List<Episode>> observer = new io.reactivex.observers.DisposableSingleObserver<List<Episode>>() {
            @Override
            public void onError(Throwable e) {
                binding.loadingView.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(List<Episode> data) {
                // An empty page ends the chain. With pages 1 and 2 full and page 3 empty, three
                // requests run and page stays at 3.
                if (data.isEmpty()) {
                    binding.loadingView.setVisibility(View.GONE);
                    return;
                }
                episodes.addAll(data);
                binding.recyclerView.getAdapter().notifyDataSetChanged();
                page++;
                loadEpisodes();
            }
        };
        // The request runs on the io scheduler, and results come back on the main thread, where
        // the list and the views are touched.
        service.getEpisodePage(playlist.getId(), page)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        disposables.add(observer);
    }

    public void openEpisode(Episode episode) {
        Intent intent = new Intent(this, ExoplayerActivity.class);
        intent.putExtra("episode", episode);
        intent.putExtra("title", episode.getTitle());
        intent.putExtra("thumb", episode.getThumb());
        intent.putExtra("playlistTitle", playlist.getTitle());
        intent.putExtra("cartoonTitle", cartoon.getTitle());
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }
}
