/*
 * Each test builds a fresh MainActivity against the shared test backend, and it starts on the
 * cartoons tab. showTab selects a tab, which replaces the container's fragment synchronously, and
 * returns the container. row scrolls a position into view and runs the looper so the row's view
 * holder exists. text reads a row's TextViews in depth-first order. checkPagedGrid exercises the
 * cartoon and movie screens the same way, since both behave alike. recreateView detaches and
 * reattaches the current fragment, which destroys and rebuilds its view while keeping the same
 * fragment instance.
 */
package app.databinding;

import static app.TestApp.pullToRefresh;
import static app.TestApp.views;
import static app.TestApp.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.TestApp;
import app.db.SeenStore;
import app.fragments.CartoonsFragment;
import app.ui.adapter.CartoonAdapter2;

import com.app.surod.pom.tokuw.R;
import com.app.surod.pom.tokuw.activities.EpisodesActivity;
import com.app.surod.pom.tokuw.activities.InformationActivity;
import com.app.surod.pom.tokuw.activities.MainActivity;
import com.app.surod.pom.tokuw.activities.MovieInformationActivity;
import com.app.surod.pom.tokuw.model.Cartoon;
import com.app.surod.pom.tokuw.model.Movie;
import com.app.surod.pom.tokuw.model.Playlist;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        TestApp.startBackend();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private View showTab(int position) throws Exception {
        ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(position).select();
        TestApp.idle(0);
        return activity.findViewById(R.id.container);
    }

    /**
     * Throws if the list has no adapter yet.
     */
    private static int count(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    private static View row(RecyclerView list, int position) throws Exception {
        list.scrollToPosition(position);
        TestApp.idle(0);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out. That is
        // why the list is scrolled to the position first.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(RecyclerView list, int position, int index) throws Exception {
        return views(row(list, position), TextView.class).get(index).getText().toString();
    }

    /** Page 1 with an ad row after every 10 items, page 2 at the end, refresh, search and a tap. */
    private Intent checkPagedGrid(View screen, String firstTitle, String query, int found) throws Exception {
        RecyclerView list = views(screen, RecyclerView.class).get(0);
        // Thirteen rows: ten items, the ad at position 10, then two more items.
        waitUntil(() -> count(list) == 13);
        GridLayoutManager grid = (GridLayoutManager) list.getLayoutManager();
        // View type 2 is the ad row. It spans all three grid columns, while an item spans one.
        assertEquals(2, list.getAdapter().getItemViewType(10));
        assertEquals(3, grid.getSpanSizeLookup().getSpanSize(10));
        assertEquals(1, grid.getSpanSizeLookup().getSpanSize(11));
        assertEquals("Ad", text(list, 10, 0));

        // Bringing the last row into view loads page 2. The 26 rows are 24 items plus ads at 10
        // and 21, with position 22 an item again.
        row(list, 12);
        waitUntil(() -> count(list) == 26);
        assertEquals(2, list.getAdapter().getItemViewType(21));
        assertEquals(1, list.getAdapter().getItemViewType(22));

        // The list is scrolled back to the top, then refreshed. The refresh drops page 2 and shows
        // page 1 again from its first title.
        row(list, 0);
        pullToRefresh(screen);
        waitUntil(() -> count(list) == 13);
        assertEquals(firstTitle, text(list, 0, 0));

        SearchView search = views(activity.getWindow().getDecorView(), SearchView.class).get(0);
        // Passing false types the query without submitting it, so the screen must search as the
        // text changes. found counts the rows the backend returns.
        search.setQuery(query, false);
        waitUntil(() -> count(list) == found);
        // Clearing the query does not bring the full list back: the search results stay until the
        // next refresh.
        search.setQuery("", false);
        waitUntil(() -> count(list) == found);
        // The last search row must be an item, not an ad.
        assertEquals(1, list.getAdapter().getItemViewType(found - 1));

        // The tap opens the first search result. The refresh afterwards checks that the list
        // recovers page 1 after a search.
        row(list, 0).performClick();
        pullToRefresh(screen);
        waitUntil(() -> count(list) == 13);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startsOnTheCartoonsTab() {
        // Five tabs are built, one per screen.
        assertEquals(5, ((TabLayout) activity.findViewById(R.id.tabs)).getTabCount());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof CartoonsFragment);
    }

    @Test
    public void cartoons() throws Exception {
        // With "Cartoon 2" typed, the cartoon search yields seven rows, and its first row is that
        // cartoon.
        Intent opened = checkPagedGrid(activity.findViewById(R.id.container), "Cartoon 1", "Cartoon 2", 7);
        assertEquals(InformationActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Cartoon 2", ((Cartoon) opened.getSerializableExtra("cartoon")).getTitle());
    }

    @Test
    public void movies() throws Exception {
        Intent opened = checkPagedGrid(showTab(2), "Movie 1", "Movie 2", 7);
        assertEquals(MovieInformationActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Movie 2", ((Movie) opened.getSerializableExtra("movie")).getTitle());
    }

    @Test
    public void searchEndsWithItsScreen() throws Exception {
        // Runs on the cartoons tab (0) and the movies tab (2). In both, a search shrinks the list.
        // Rebuilding the view during the search must not leave the refresh spinner running.
        // Leaving the tab and coming back must show the full first page again.
        for (int tab : new int[] {0, 2}) {
            RecyclerView list = views(showTab(tab), RecyclerView.class).get(0);
            waitUntil(() -> count(list) == 13);
            views(activity.getWindow().getDecorView(), SearchView.class).get(0).setQuery("Cartoon 2", false);
            waitUntil(() -> count(list) < 13);
            assertFalse(views(recreateView(), SwipeRefreshLayout.class).get(0).isRefreshing());
            showTab(1);
            RecyclerView again = views(showTab(tab), RecyclerView.class).get(0);
            waitUntil(() -> count(again) == 13);
        }
    }

    private View recreateView() throws Exception {
        FragmentManager screens = activity.getSupportFragmentManager();
        Fragment screen = screens.findFragmentById(R.id.container);
        // commitNow on both steps finishes the detach and attach before the view is read.
        screens.beginTransaction().detach(screen).commitNow();
        screens.beginTransaction().attach(screen).commitNow();
        TestApp.idle(0);
        return activity.findViewById(R.id.container);
    }

    @Test
    public void failedSearchHidesTheLoadingView() throws Exception {
        View screen = activity.findViewById(R.id.container);
        RecyclerView list = views(screen, RecyclerView.class).get(0);
        waitUntil(() -> count(list) == 13);
        View loading = views(screen, SpinKitView.class).get(0);
        // The loading view is forced visible first, so the wait can only pass if the failed search
        // hides it.
        loading.setVisibility(View.VISIBLE);
        views(activity.getWindow().getDecorView(), SearchView.class).get(0).setQuery("Broken", false);
        waitUntil(() -> loading.getVisibility() == View.GONE);
        // A failed search keeps the rows already shown, and a refresh afterwards still loads page
        // 1.
        assertEquals(13, count(list));
        pullToRefresh(screen);
        waitUntil(() -> count(list) == 13);
    }

    @Test
    public void latestCartoons() throws Exception {
        View screen = showTab(1);
        RecyclerView list = views(screen, RecyclerView.class).get(0);
        // Latest cartoons use CartoonAdapter2 with no ad rows: 12 rows on page 1, and 2 more from
        // page 2 once the last row is shown.
        waitUntil(() -> count(list) == 12);
        assertTrue(list.getAdapter() instanceof CartoonAdapter2);
        row(list, 11);
        waitUntil(() -> count(list) == 14);
        for (int i = 0; i < 14; i++) {
            // All 14 rows must run in order, from Cartoon 1 to Cartoon 14.
            assertEquals("Cartoon " + (i + 1), text(list, i, 0));
        }
        row(list, 0);
        pullToRefresh(screen);
        waitUntil(() -> count(list) == 12);
        assertEquals("Cartoon 1", text(list, 0, 0));
    }

    @Test
    public void latestEpisodes() throws Exception {
        // Episode 14 is marked seen, and the store is closed, before the tab opens, so the list
        // can read the mark when it binds.
        SeenStore seen = new SeenStore(activity);
        seen.markSeen(14);
        seen.close();
        RecyclerView list = views(showTab(3), RecyclerView.class).get(0);
        // Fifteen rows: fourteen episodes plus the ad at position 10, so the episodes after it sit
        // one position later.
        waitUntil(() -> count(list) == 15);
        assertEquals("Ad", text(list, 10, 0));
        assertEquals("الحلقة 14", text(list, 14, 1));
        EpisodeItemBinding noThumb = DataBindingUtil.getBinding(row(list, 13));
        // The thumbnail URL bound to row 13 must end with media/red.png.
        assertTrue(noThumb.mThumb.endsWith("media/red.png"));
        // Row 0 must show the seen icon and row 1 the not-seen icon.
        assertSeenIcon(list, 0, R.drawable.ic_seen_icon);
        assertSeenIcon(list, 1, R.drawable.ic_not_seen);

        // Tapping an episode row opens EpisodesActivity with that episode's cartoon and playlist.
        row(list, 1).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(EpisodesActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(1, ((Cartoon) opened.getSerializableExtra("cartoon")).getId());
        assertEquals("Season 1", ((Playlist) opened.getSerializableExtra("playlist")).getTitle());

        View screen = recreateView();
        RecyclerView again = views(screen, RecyclerView.class).get(0);
        // After the view is rebuilt, the list must fill again and the loading view must end up
        // hidden.
        waitUntil(() -> count(again) == 15 && views(screen, SpinKitView.class).get(0).getVisibility() == View.GONE);
    }

    private static void assertSeenIcon(RecyclerView list, int position, int drawable) throws Exception {
        EpisodeItemBinding binding = DataBindingUtil.getBinding(row(list, position));
        // Compares the resource id the icon's drawable was created from, as Robolectric's shadow
        // records it.
        assertEquals(drawable, shadowOf(binding.seenIcon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void schedule() throws Exception {
        // The schedule tab holds seven lists, one per day, found in layout order.
        List<RecyclerView> days = views(showTab(4), RecyclerView.class);
        // The wait watches only the third list. The others are read once it is filled, and each
        // count is checked against expected.
        waitUntil(() -> count(days.get(2)) == 2);
        int[] expected = {1, 1, 2, 1, 1, 1, 1};
        for (int day = 0; day < 7; day++) {
            assertEquals(expected[day], count(days.get(day)));
        }
        View screen = recreateView();
        List<RecyclerView> again = views(screen, RecyclerView.class);
        waitUntil(() -> count(again.get(2)) == 2 && views(screen, SpinKitView.class).get(0).getVisibility() == View.GONE);
    }
}
