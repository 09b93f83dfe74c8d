/*
 * Shows movies from the backend in a three-column grid, paging with swipe-to-refresh and a toolbar
 * search. onCreateView wires the grid, refresh listener and Retrofit service, then requests page
 * 1. Each page response gets ad placeholder entries inserted before being appended to the movies
 * list the adapter renders. A search replaces that list with unpaged results and sets
 * searchActive, which blocks page loads until a swipe refresh clears it and restarts from page 1.
 * Requests run on the io scheduler, deliver on the main thread and are tracked in one
 * CompositeDisposable that a search clears and onDestroy disposes.
 */
package app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.SearchView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.adapter.MovieAdapter;
import app.databinding.MovieListBinding;
import app.network.ApiClient;
import app.network.CartoonApi;

import com.app.surod.pom.tokuw.app.AdLoader;
import com.app.surod.pom.tokuw.model.Movie;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MovieListFragment extends Fragment {
    /**
     * While true, loadMovies does nothing, so paged results cannot mix into search results; only
     * resetAndReload sets it back to false.
     */
    public boolean searchActive = false;
    MovieAdapter adapter;
    private MovieListBinding binding;
    private CartoonApi service;
    private int currentPage = 1;
    /**
     * The same list object is handed to MovieAdapter, so each change here has to be followed by a
     * notify call on the adapter.
     */
    private List<Movie> movies = new ArrayList<>();
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set by swipe refresh so the old rows stay visible until the next successful page response
     * clears them.
     */
    private boolean reloadPending = false;
    /**
     * Index in movies of the latest ad placeholder; loadMovies uses it to count real items after
     * it when the next page arrives.
     */
    private int adPosition = 0;
    private SearchView searchView;

    private void hideKeyboard() {
        // requireNonNull throws if the fragment is no longer attached to an activity.
        InputMethodManager imm = (InputMethodManager) Objects.requireNonNull(getActivity())
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            try {
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            } catch (AssertionError e) {
                e.printStackTrace();
            }
        }
    }

    private void setupRecyclerView() {
        adapter = new MovieAdapter(getActivity(), movies);

        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        // With 3 spans, an entry whose id is 0 fills the row and any other takes one cell. The
        // lookup indexes movies by adapter position, so it relies on the two staying in step.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // Placeholder items (id 0) take the whole row
                return movies.get(i).getId() == 0 ? 3 : 1;
            }
        });

        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
    }

    private void initService() {
        // Must run before loadMovies or searchMovies, which both call methods on service.
        service = ApiClient.getService(getActivity()).create(CartoonApi.class);
    }

    private void setupRefresh() {
        // Shows the spinner at once, covering the first page request started from onCreateView.
        binding.swipeRefresh.setRefreshing(true);
        binding.swipeRefresh.setOnRefreshListener(() -> {
            if (movies != null) {
                reloadPending = true;
                // Paging restarts at the first page, and with reloadPending set the next response
                // replaces the list instead of extending it.
                currentPage = 1;
                resetAndReload();
            }
        });
    }

    public void resetAndReload() {
        // Clearing searchActive first is what lets loadMovies run again.
        searchActive = false;
        hideKeyboard();
        loadMovies();
    }

    public void searchMovies(String query) {
        binding.swipeRefresh.setRefreshing(true);
        // clear() cancels any pending page or search request so an older response cannot overwrite
        // these results, yet keeps the container usable for the new observer.
        disposables.clear();
        Single<List<Movie>> request = service.searchMovies(query)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        io.reactivex.observers.DisposableSingleObserver<List<Movie>> observer = new io.reactivex.observers.DisposableSingleObserver<List<Movie>>() {
            @Override
            public void onError(Throwable e) {
                binding.loadingView.setVisibility(View.GONE);
                binding.swipeRefresh.setRefreshing(false);
            }

            @Override
            public void onSuccess(List<Movie> response) {
                // Search results replace the whole list and carry no ad placeholders; currentPage
                // and adPosition are left unchanged.
                movies.clear();
                movies.addAll(response);
                Objects.requireNonNull(
                        MovieListFragment.this.binding.recyclerView.getAdapter()).notifyDataSetChanged();
                binding.swipeRefresh.setRefreshing(false);
            }
        };
        request.subscribeWith(observer);
        this.disposables.add(observer);
    }

    public void loadMovies() {
        if (!searchActive) {
            binding.swipeRefresh.setRefreshing(true);
            Single<List<Movie>> request = service.getMoviePage(currentPage)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            io.reactivex.observers.DisposableSingleObserver<List<Movie>> observer = new io.reactivex.observers.DisposableSingleObserver<List<Movie>>() {
                @Override
                public void onError(Throwable e) {
                    // A failure only stops the loading indicators; the list and currentPage are
                    // left as they were.
                    binding.loadingView.setVisibility(View.GONE);
                    binding.swipeRefresh.setRefreshing(false);
                }

                @Override
                public void onSuccess(List<Movie> response) {
                    if (reloadPending) {
                        movies.clear();
                        binding.recyclerView.getAdapter().notifyDataSetChanged();
                        reloadPending = false;
                    }

                    // Counts real items already shown after the last placeholder so spacing
                    // carries across pages. Example with adInterval 4: 12 items with the last
                    // placeholder at index 9 give 12 - 1 - 9 = 2, so two more items come before
                    // the next placeholder.
                    int counter = movies.isEmpty() ? 0 : movies.size() - 1 - adPosition;

                    // Insert an empty Movie as an ad placeholder after every adInterval items
                    for (int i = 0; i < response.size(); i++) {
                        if (counter == AdLoader.adInterval) {
                            counter = 0;
                            // Inserting at i moves the current item to i + 1, and the loop bound
                            // re-reads response.size(), so the next pass counts that item. Example
                            // with adInterval 4, an empty list and 10 items: placeholders land at
                            // 4 and 9, giving 4 items, placeholder, 4 items, placeholder, 2 items.
                            response.add(i, new Movie());
                            // The placeholder's index in movies after the coming addAll, since
                            // response is appended at movies.size().
                            adPosition = movies.size() + i;
                        } else {
                            counter++;
                        }
                    }
                    movies.addAll(response);
                    // Empty only when both the list and the response were empty; otherwise the new
                    // rows begin at movies.size() - response.size().
                    if (movies.isEmpty()) {
                        binding.recyclerView.getAdapter().notifyDataSetChanged();
                    } else {
                        binding.recyclerView.getAdapter().notifyItemRangeInserted(movies.size() - response.size(), response.size());
                    }
                    // The page number advances only on success, so a later call after a failure
                    // asks for the same page again.
                    currentPage++;
                    binding.swipeRefresh.setRefreshing(false);
                }
            };
            request.subscribeWith(observer);
            this.disposables.add(observer);
        }
    }

    @Override
    public void onCreate(Bundle savedBundle) {
        super.onCreate(savedBundle);
        // Without this the fragment's onCreateOptionsMenu is not called and the search item never
        // appears.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(com.app.surod.pom.tokuw.R.menu.cartoons_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);

        MenuItem searchItem = menu.findItem(com.app.surod.pom.tokuw.R.id.menusearch);
        this.searchView = (SearchView) searchItem.getActionView();

        this.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                // Each non-empty change starts a new search and cancels the previous one; clearing
                // the text does not leave search mode, only a swipe refresh does.
                if (!TextUtils.isEmpty(newText)) {
                    searchActive = true;
                    searchMovies(newText);
                }
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                if (!TextUtils.isEmpty(query)) {
                    searchActive = true;
                    searchMovies(query);
                    hideKeyboard();
                }
                return true;
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // The binding must exist before the setup calls, and initService must precede loadMovies.
        binding = MovieListBinding.inflate(inflater);

        setupRecyclerView();
        setupRefresh();
        initService();
        loadMovies();

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Cancels in-flight requests so their callbacks no longer run after the fragment is
        // destroyed.
        disposables.dispose();
        super.onDestroy();
    }
}
