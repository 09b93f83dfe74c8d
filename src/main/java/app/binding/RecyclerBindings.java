/*
 * Data-binding adapters that attach a list from a layout attribute to a RecyclerView. Every method
 * follows the same path: a null list is ignored, a layout manager is added only if the view has
 * none, and the matching adapter is built around the list only on the first call. Episode dates
 * get a single-column list and all other lists a three-column grid. Later calls find the adapter
 * already set and return without handing it the new list, so a different list object passed
 * afterwards does not reach the view through these methods.
 */
package app.binding;

import android.content.Context;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import app.ui.adapter.FavoriteCartoonAdapter;
import app.ui.adapter.EpisodeDateAdapter;
import app.ui.adapter.EpisodeAdapter;
import app.ui.adapter.FavoriteMovieAdapter;
import app.ui.adapter.FavoriteAdapter;
import app.ui.adapter.CartoonAdapter2;
import app.ui.adapter.PlaylistAdapter;

import com.app.surod.pom.tokuw.model.Cartoon;
import com.app.surod.pom.tokuw.model.Episode;
import com.app.surod.pom.tokuw.model.EpisodeDate;
import com.app.surod.pom.tokuw.model.Favorite;
import com.app.surod.pom.tokuw.model.Movie;
import com.app.surod.pom.tokuw.model.Playlist;

import java.util.List;

public class RecyclerBindings {
    @BindingAdapter("episodeDateListBinding")
    public static void bindEpisodeDates(RecyclerView view, List<EpisodeDate> dates) {
        Context context = view.getContext();
        // Returning before touching the view leaves a layout whose data has not arrived in its
        // current state; a later non-null call does the setup.
        if (dates == null) return;
        // A layout manager declared in XML or set earlier is kept. Only a missing one is filled
        // in, because RecyclerView lays out no items without one.
        if (view.getLayoutManager() == null) view.setLayoutManager(new LinearLayoutManager(context));
        // The cast assumes this RecyclerView is bound only through this attribute; an adapter of
        // another class already on the view would throw ClassCastException here.
        EpisodeDateAdapter adapter = (EpisodeDateAdapter) view.getAdapter();
        if (adapter == null) {
            adapter = new EpisodeDateAdapter(context, dates);
            // The animator and fixed-size flag are set only along with the first adapter.
            // setHasFixedSize(true) tells RecyclerView that adapter content changes do not change
            // the view's own size, so it can skip a full relayout of the view.
            view.setItemAnimator(new DefaultItemAnimator());
            view.setHasFixedSize(true);
            view.setAdapter(adapter);
        }
    }

    @BindingAdapter("episodeListBinding")
    public static void bindEpisodes(RecyclerView view, List<Episode> episodes) {
        Context context = view.getContext();
        if (episodes == null) return;
        if (view.getLayoutManager() == null)
            view.setLayoutManager(new GridLayoutManager(context, 3));
        // Episodes, favorites and playlists set no item animator or fixed-size flag here, so
        // RecyclerView's own defaults apply to them.
        EpisodeAdapter adapter = (EpisodeAdapter) view.getAdapter();
        if (adapter == null) {
            adapter = new EpisodeAdapter(context, episodes);
            view.setAdapter(adapter);
        }
    }

    @BindingAdapter("favoriteCartoonListBinding")
    public static void bindFavoriteCartoons(RecyclerView view, List<Cartoon> cartoons) {
        Context context = view.getContext();
        if (cartoons == null) return;
        if (view.getLayoutManager() == null)
            view.setLayoutManager(new GridLayoutManager(context, 3));

        // Same one-time setup as episode dates, but with a three-column grid; passing the same
        // list again is a no-op because the adapter already exists.
        FavoriteCartoonAdapter adapter = (FavoriteCartoonAdapter) view.getAdapter();
        if (adapter == null) {
            adapter = new FavoriteCartoonAdapter(context, cartoons);
            view.setItemAnimator(new DefaultItemAnimator());
            view.setHasFixedSize(true);
            view.setAdapter(adapter);
        }
    }

    @BindingAdapter("favoriteListBinding")
    public static void bindFavorites(RecyclerView view, List<Favorite> favorites) {
        Context context = view.getContext();
        if (favorites == null) return;
        if (view.getLayoutManager() == null)
            view.setLayoutManager(new GridLayoutManager(context, 3));

        FavoriteAdapter adapter = (FavoriteAdapter) view.getAdapter();
        if (adapter == null) {
            adapter = new FavoriteAdapter(context, favorites);
            view.setAdapter(adapter);
        }
    }

    @BindingAdapter("favoriteMovieListBinding")
    public static void bindFavoriteMovies(RecyclerView view, List<Movie> movies) {
        Context context = view.getContext();
        if (movies == null) return;
        if (view.getLayoutManager() == null)
            view.setLayoutManager(new GridLayoutManager(context, 3));

        FavoriteMovieAdapter adapter = (FavoriteMovieAdapter) view.getAdapter();
        if (adapter == null) {
            adapter = new FavoriteMovieAdapter(context, movies);
            view.setItemAnimator(new DefaultItemAnimator());
            view.setHasFixedSize(true);
            view.setAdapter(adapter);
        }
    }

    @BindingAdapter("latestCartoonListBinding")
    public static void bindLatestCartoons(RecyclerView view, List<Cartoon> cartoons) {
        Context context = view.getContext();
        if (cartoons == null) return;
        if (view.getLayoutManager() == null)
            view.setLayoutManager(new GridLayoutManager(context, 3));

        // Latest cartoons use the same first-call-only setup, with CartoonAdapter2 rendering the
        // list.
        CartoonAdapter2 cartoonAdapter = (CartoonAdapter2) view.getAdapter();
        if (cartoonAdapter == null) {
            cartoonAdapter = new CartoonAdapter2(context, cartoons);
            view.setItemAnimator(new DefaultItemAnimator());
            view.setHasFixedSize(true);
            view.setAdapter(cartoonAdapter);
        }
    }

    @BindingAdapter("playlistListBinding")
    public static void bindPlaylists(RecyclerView view, List<Playlist> playlists) {
        Context context = view.getContext();
        if (playlists == null) return;
        if (view.getLayoutManager() == null)
            view.setLayoutManager(new GridLayoutManager(context, 3));

        // As with the other lists, only the first non-null list is wrapped; the adapter keeps that
        // list reference.
        PlaylistAdapter adapter = (PlaylistAdapter) view.getAdapter();
        if (adapter == null) {
            adapter = new PlaylistAdapter(context, playlists);
            view.setAdapter(adapter);
        }
    }
}
