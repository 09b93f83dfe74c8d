/*
 * Hosts five list screens in one container and switches between them by tab position. The tab
 * titles come from a string array resource, and a tab's position is used as the index into
 * SCREENS, so the two must list screens in the same order. Selecting a tab replaces the
 * container's fragment synchronously. The public loadMore methods pass a request to the fragment
 * currently in the container, and only when it has the matching type.
 */
package com.app.surod.pom.tokuw.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.fragments.CartoonsFragment;
import app.fragments.EpisodesFragment;
import app.fragments.LatestCartoonsFragment;
import app.fragments.MovieListFragment;
import app.fragments.ScheduleFragment;

import com.app.surod.pom.tokuw.R;
import com.google.android.material.tabs.TabLayout;

import java.util.Arrays;
import java.util.List;

/**
 * Shows the cartoons, latest cartoons, movies, latest episodes and schedule screens, one tab each.
 */
public class MainActivity extends AppCompatActivity {
    public static boolean isLoading;

    /**
     * A tab's position is the index into this list, so position 0 is the cartoons screen. A titles
     * array longer than five entries would make selecting the extra tab throw
     * IndexOutOfBoundsException.
     */
    private static final List<Class<? extends Fragment>> SCREENS = Arrays.asList(CartoonsFragment.class,
            LatestCartoonsFragment.class, MovieListFragment.class, EpisodesFragment.class, ScheduleFragment.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        TabLayout tabs = findViewById(R.id.tabs);
        for (String title : getResources().getStringArray(R.array.tabs)) {
            tabs.addTab(tabs.newTab().setText(title));
        }
        // The listener is added after the tabs. TabLayout selects the first tab as it is added,
        // and at that point no listener exists to show a screen.
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showScreen(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The first screen is shown only on a fresh start. After recreation, the fragment manager
        // restores the previous fragment in the container itself.
        if (savedInstanceState == null) {
            showScreen(0);
        }
    }

    private void showScreen(int position) {
        // The fragment is created from its class with no arguments. commitNow runs the transaction
        // before returning, so currentScreen sees the new fragment at once.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, SCREENS.get(position), null).commitNow();
    }

    /**
     * Returns null before any screen has been shown.
     */
    private Fragment currentScreen() {
        return getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * Both cartoon screens answer the same call. On any other screen, or with no screen, nothing
     * happens.
     */
    public void loadMoreCartoons() {
        Fragment screen = currentScreen();
        if (screen instanceof CartoonsFragment) {
            ((CartoonsFragment) screen).loadCartoons();
        } else if (screen instanceof LatestCartoonsFragment) {
            ((LatestCartoonsFragment) screen).loadCartoons();
        }
    }

    public void loadMoreMovies() {
        Fragment screen = currentScreen();
        if (screen instanceof MovieListFragment) {
            ((MovieListFragment) screen).loadMovies();
        }
    }
}
