/*
 * Walks the screens from a cartoon or a movie to the video player under Robolectric, one screen
 * per test, without going through the screens before it. Each test builds its activity from an
 * intent holding the extras the previous screen would send, acts on it by a click or a list tap,
 * and checks the intent the activity then starts: its target class and its extras. Setup starts
 * the backend through TestApp and reads data through the app's own API client, so the extras are
 * the same objects the screens would get at run time. The fields are rebuilt before every test, so
 * tests share no state.
 */
package com.app.surod.pom.tokuw.activities;

import static app.TestApp.views;
import static app.TestApp.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.TestApp;
import app.db.SeenStore;
import app.network.ApiClient;
import app.network.CartoonApi;

import com.app.surod.pom.tokuw.R;
import com.app.surod.pom.tokuw.model.Cartoon;
import com.app.surod.pom.tokuw.model.Episode;
import com.app.surod.pom.tokuw.model.Movie;
import com.app.surod.pom.tokuw.model.Playlist;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The path from a cartoon or a movie to its video, each screen against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensToVideoTest {
    /**
     * Client built on the test application, used to fetch the objects each test puts into its
     * starting intent.
     */
    private CartoonApi api;
    private Cartoon cartoon;

    @Before
    public void start() throws Exception {
        TestApp.startBackend();
        api = ApiClient.getService(RuntimeEnvironment.getApplication()).create(CartoonApi.class);
        // blockingGet waits for the first cartoon page; the tests expect this first entry to have
        // id 1 and the title "Cartoon 1".
        cartoon = api.getCartoonPage(1).blockingGet().get(0);
    }

    /**
     * setup() takes the activity through create, start and resume and makes it visible, so its
     * views exist and are laid out before the test clicks them; the given intent becomes the
     * activity's getIntent().
     */
    private static <T extends Activity> T start(Class<T> type, Intent extras) {
        return Robolectric.buildActivity(type, extras).setup().get();
    }

    /**
     * getNextStartedActivity removes the intent it returns from Robolectric's record, so each call
     * after one action sees only the intent that action started.
     */
    private static Intent opened(Activity activity, Class<?> next) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(next.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void informationOpensThePlaylists() {
        InformationActivity activity = start(InformationActivity.class, new Intent().putExtra("cartoon", cartoon));
        assertEquals("Cartoon 1", activity.getTitle());
        // The open button hands the same cartoon on, which the next line checks by its id.
        activity.findViewById(R.id.open).performClick();
        assertEquals(1, ((Cartoon) opened(activity, PlayListsActivity.class).getSerializableExtra("cartoon")).getId());
    }

    @Test
    public void playlistsOpenTheEpisodes() throws Exception {
        PlayListsActivity activity = start(PlayListsActivity.class, new Intent().putExtra("cartoon", cartoon));
        RecyclerView list = views(activity.getWindow().getDecorView(), RecyclerView.class).get(0);
        // Waits for the progress view to hide, which stands for the playlists having loaded,
        // before counting rows.
        waitUntil(() -> activity.findViewById(R.id.progress).getVisibility() == View.GONE);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Cartoon 1", ((CollapsingToolbarLayout) activity.findViewById(R.id.collapsingToolbar)).getTitle());
        // Adapter position 1 is the second playlist, so "Season 2" is the title expected in the
        // extras.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = opened(activity, EpisodesActivity.class);
        assertEquals("Season 2", ((Playlist) intent.getSerializableExtra("playlist")).getTitle());
        assertEquals(1, ((Cartoon) intent.getSerializableExtra("cartoon")).getId());
    }

    @Test
    public void episodesLoadPageAfterPageAndOpenThePlayer() throws Exception {
        // The first playlist of cartoon 1, "Season 1", is the one the episode screen is built for.
        Playlist playlist = api.getPlaylists(1).blockingGet().get(0);
        EpisodesActivity activity = start(EpisodesActivity.class, new Intent().putExtra("cartoon", cartoon).putExtra("playlist", playlist));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitUntil(() -> activity.findViewById(R.id.loading_view).getVisibility() == View.GONE);
        // 13 is the adapter's row count once loading ends. Position 2 below is the third row,
        // whose episode has id 3 and title "Episode 3".
        assertEquals(13, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent intent = opened(activity, ExoplayerActivity.class);
        assertEquals(3, ((Episode) intent.getSerializableExtra("episode")).getId());
        assertEquals("Episode 3", intent.getStringExtra("title"));
        // Only the end of the thumbnail URL is checked, because the host and port in front of it
        // depend on where the backend listens.
        assertTrue(intent.getStringExtra("thumb").endsWith("media/blue.png"));
        assertEquals("Season 1", intent.getStringExtra("playlistTitle"));
        assertEquals("Cartoon 1", intent.getStringExtra("cartoonTitle"));
    }

    @Test
    public void playerPlaysTheVideoAndMarksTheEpisodeSeen() throws Exception {
        // Index 4 of page 1 of playlist 1 is the fifth episode; its id 5 is checked in the seen
        // store.
        Episode episode = api.getEpisodePage(1, 1).blockingGet().get(4);
        ExoplayerActivity activity = start(ExoplayerActivity.class, new Intent().putExtra("episode", episode));
        SimpleExoPlayerView playerView = activity.findViewById(R.id.video_view);
        // The player must already hold the episode's video URI once setup has run.
        assertEquals(Uri.parse(episode.getVideo()), playerView.getPlayer().getCurrentMediaItem().playbackProperties.uri);
        TestApp.idle(0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progress_bar).getVisibility());
        // The store is opened on the activity so it reads the same records the player wrote, and
        // it is closed right after the check.
        SeenStore seen = new SeenStore(activity);
        assertTrue(seen.isSeen(5));
        seen.close();
        // The full-screen button must switch the activity to landscape.
        activity.findViewById(R.id.iv_full_screen).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
    }

    @Test
    public void movieInformationPlaysTheMovie() {
        Movie movie = api.getMoviePage(1).blockingGet().get(0);
        MovieInformationActivity activity = start(MovieInformationActivity.class, new Intent().putExtra("movie", movie));
        assertEquals("Movie 1", activity.getTitle());
        activity.findViewById(R.id.open).performClick();
        Intent intent = opened(activity, ExoplayerActivity.class);
        // The movie reaches the player wrapped as an Episode that carries the movie's video, with
        // the movie's title passed in a separate extra.
        assertEquals(movie.getVideo(), ((Episode) intent.getSerializableExtra("episode")).getVideo());
        assertEquals("Movie 1", intent.getStringExtra("title"));
    }
}
