/*
 * Each test gets a fresh, empty AppCompatActivity and a CartoonApi built against the shared test
 * backend. It then drives the data-binding adapters, layouts, image loading and endpoints directly
 * rather than through a screen. list() installs a new RecyclerView as the activity's content so it
 * is laid out. tap() clicks a row and returns the intent Robolectric recorded as started.
 */
package app.binding;

import static app.TestApp.views;
import static app.TestApp.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.TestApp;
import app.databinding.DownloadItemBinding;
import app.databinding.DownloadsActivityBinding;
import app.databinding.MessageBinding;
import app.network.ApiClient;
import app.network.CartoonApi;
import app.ui.adapter.FavoriteAdapter;

import backend.Backend;

import com.app.surod.pom.tokuw.R;
import com.app.surod.pom.tokuw.activities.ExoplayerActivity;
import com.app.surod.pom.tokuw.activities.InformationActivity;
import com.app.surod.pom.tokuw.activities.MovieInformationActivity;
import com.app.surod.pom.tokuw.app.ApiInterceptor;
import com.app.surod.pom.tokuw.model.Cartoon;
import com.app.surod.pom.tokuw.model.Download;
import com.app.surod.pom.tokuw.model.Episode;
import com.app.surod.pom.tokuw.model.Favorite;
import com.app.surod.pom.tokuw.model.Movie;
import com.app.surod.pom.tokuw.model.Report;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The bindings and API calls that no screen of the app reaches yet, called as their callers would.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingsAndApiTest {
    private AppCompatActivity activity;
    private CartoonApi api;

    @Before
    public void start() throws Exception {
        // The backend has to be running and api.url set before ApiClient builds the service below.
        TestApp.startBackend();
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        api = ApiClient.getService(activity).create(CartoonApi.class);
    }

    private RecyclerView list() {
        RecyclerView list = new RecyclerView(activity);
        // Replaces any earlier list as the content view, so the new RecyclerView gets attached and
        // laid out.
        activity.setContentView(list);
        return list;
    }

    private Intent tap(RecyclerView list, int position) throws Exception {
        // Running the looper lets the pending layout create view holders. Without it,
        // findViewHolderForAdapterPosition returns null and the click throws.
        TestApp.idle(0);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Returns null if the click started no activity.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void favoritesShowTheirItemsAndOpenThem() throws Exception {
        RecyclerView list = list();
        // Gson's fromJson reads unquoted names and single-quoted strings, and it fills the private
        // fields even though Favorite has no setters.
        Favorite favorite = new Gson().fromJson("{videoUrl:'v.mp4',title:'Fav',imgUrl:'i.png',playlistTitle:'P',cartoonTitle:'C'}", Favorite.class);
        RecyclerBindings.bindFavorites(list, Collections.singletonList(favorite));
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        // Binding again, here with an empty list, must reuse the existing adapter instead of
        // installing a new one.
        RecyclerBindings.bindFavorites(list, new ArrayList<>());
        assertSame(adapter, list.getAdapter());
        assertTrue(adapter instanceof FavoriteAdapter);
        // Favorites are laid out as a grid three columns wide.
        assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        // Tapping a favourite opens the player. The video goes inside an Episode extra, and the
        // image, playlist and cartoon titles go as string extras.
        Intent intent = tap(list, 0);
        assertEquals("Fav", views(list, TextView.class).get(0).getText().toString());
        assertEquals(ExoplayerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("v.mp4", ((Episode) intent.getSerializableExtra("episode")).getVideo());
        assertEquals("i.png", intent.getStringExtra("thumb"));
        assertEquals("P", intent.getStringExtra("playlistTitle"));
        assertEquals("C", intent.getStringExtra("cartoonTitle"));

        list = list();
        // Uses the backend's first cartoon page. The row at position 1 must open the cartoon with
        // id 2.
        RecyclerBindings.bindFavoriteCartoons(list, api.getCartoonPage(1).blockingGet());
        intent = tap(list, 1);
        assertEquals(InformationActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, ((Cartoon) intent.getSerializableExtra("cartoon")).getId());
        list = list();
        RecyclerBindings.bindFavoriteMovies(list, api.getMoviePage(1).blockingGet());
        intent = tap(list, 0);
        assertEquals(MovieInformationActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Movie 1", ((Movie) intent.getSerializableExtra("movie")).getTitle());

        list = list();
        // A null list sets up nothing: neither an adapter nor a layout manager is installed.
        RecyclerBindings.bindFavorites(list, null);
        assertNull(list.getAdapter());
        assertNull(list.getLayoutManager());
    }

    @Test
    public void downloadAndMessageLayoutsBind() {
        LayoutInflater inflater = activity.getLayoutInflater();
        DownloadsActivityBinding downloads = DataBindingUtil.inflate(inflater, R.layout.activity_downloads, null, false);
        // The toolbar's included layout must sit directly under the downloads layout's root.
        assertSame(downloads.getRoot(), downloads.toolbarBinding.getRoot().getParent());
        assertEquals(R.id.downloads_recyclerview, downloads.downloadsRecyclerView.getId());
        DownloadItemBinding row = DataBindingUtil.inflate(inflater, R.layout.layout_recyclerdownload_item, null, false);
        row.setDownload(new Gson().fromJson("{title:'Saved'}", Download.class));
        // executePendingBindings applies the set download immediately instead of on the next
        // frame.
        row.executePendingBindings();
        assertEquals("Saved", views(row.getRoot(), TextView.class).get(0).getText().toString());
        MessageBinding message = DataBindingUtil.inflate(inflater, R.layout.layout_message, null, false);
        assertEquals(R.id.tvMessage, message.message.getId());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void imageUrlLoadsThePictureOrThePlaceholder() throws Exception {
        // Three cases go to one binding: a real picture URL from the backend, an empty string and
        // null. Each view is 64 by 64, so (32, 32) is its centre pixel.
        ImageView[] views = new ImageView[3];
        String[] urls = {System.getProperty("api.url") + "media/red.png", "", null};
        for (int i = 0; i < 3; i++) {
            views[i] = new ImageView(activity);
            activity.addContentView(views[i], new ViewGroup.LayoutParams(64, 64));
            ImageBindings.setImageUrl(views[i], urls[i]);
        }
        // Images load asynchronously, so the test waits until all three views have a drawable.
        waitUntil(() -> views[0].getDrawable() != null && views[1].getDrawable() != null && views[2].getDrawable() != null);
        // The first view must show the downloaded picture. The empty and null URLs must both show
        // the same placeholder colour.
        assertEquals(0xFFDC2828, ((BitmapDrawable) views[0].getDrawable()).getBitmap().getPixel(32, 32));
        assertEquals(0xFF607D8B, ((BitmapDrawable) views[1].getDrawable()).getBitmap().getPixel(32, 32));
        assertEquals(0xFF607D8B, ((BitmapDrawable) views[2].getDrawable()).getBitmap().getPixel(32, 32));
    }

    @Test
    public void everyRequestCarriesTheJsonHeadersAndTheOtherEndpointsAnswer() throws Exception {
        OkHttpClient client = (OkHttpClient) ApiClient.getService(activity).callFactory();
        // ApiInterceptor must be the last interceptor the client's builder added.
        assertTrue(client.interceptors().get(client.interceptors().size() - 1) instanceof ApiInterceptor);
        List<Request> sent = new ArrayList<>();
        // newBuilder keeps the client's interceptors and appends the recorder after them, so the
        // recorder sees each request as they leave it.
        client.newBuilder().addInterceptor(chain -> {
            sent.add(chain.request());
            return chain.proceed(chain.request());
        }).build().newCall(new Request.Builder().url(System.getProperty("api.url") + "episode/dates.php").build()).execute().close();
        assertEquals("application/json", sent.get(0).header("Accept"));
        assertEquals("application/json", sent.get(0).header("Content-Type"));

        // blockingGet throws on any error, so these calls check only that each endpoint answers.
        api.getAdmob().blockingGet();
        api.getInformation(1).blockingGet();
        api.getMessage().blockingGet();
        api.getRedirect().blockingGet();
        // The backend's search for "Episode 1" on page 1 must return four episodes.
        assertEquals(4, api.searchEpisodes("Episode 1", 1).blockingGet().size());
        // Backend.reports is shared by every test in the run, so the check compares the count
        // before and after instead of an absolute number.
        int reports = Backend.reports.size();
        assertEquals("Report created", api.createReport(new Report()).blockingGet());
        assertEquals(reports + 1, Backend.reports.size());
    }
}
