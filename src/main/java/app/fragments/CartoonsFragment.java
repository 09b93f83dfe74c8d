/*
 * Shows a three-column grid of cartoons that grows a page at a time, with a search box that swaps
 * the grid for server search results. Page loads and searches run as RxJava Singles on the IO
 * scheduler and deliver on the main thread. There they change the one cartoons list shared with
 * the adapter and then notify it. While searchActive is set, page loads are skipped;
 * pull-to-refresh leaves search mode, resets to page 1 and clears the list when the next result
 * arrives. Between records of each page, blank Cartoon records are inserted as ad slots, and
 * adOffset remembers where the last one went.
 */
package app.fragments;

import android.app.Activity;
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
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.adapter.CartoonAdapter2;
import app.databinding.FragmentCartoonsBinding;
import app.network.ApiClient;
import app.network.CartoonApi;

import com.app.surod.pom.tokuw.R;
import com.app.surod.pom.tokuw.app.AdLoader;
import com.app.surod.pom.tokuw.model.Cartoon;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * show cartoons here, page by page, with search
 */
public class CartoonsFragment extends Fragment {
    //indicates whether search is active
    public boolean searchActive = false;
    private FragmentCartoonsBinding binding;
    private CartoonAdapter2 adapter;
    private CartoonApi service;
    //cartoon page
    private int page = 1;
    //current loaded list of cartoons
    private List<Cartoon> cartoons = new ArrayList<>();
    /**
     * Holds the pending requests. Search clears it to drop earlier requests, and onDestroy
     * disposes it, after which RxJava disposes any observer added to it at once.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private SearchView searchView;
    //indicates whether to clear the list or not when refreshing
    private boolean reloadOnRefresh = false;

    //indicate location in list where an ad was loaded
    private int adOffset = 0;

    private void hideKeyboard() {
        // requireNonNull throws if the fragment is no longer attached to an activity.
        InputMethodManager inputMethodManager = (InputMethodManager) Objects.requireNonNull(getActivity()).getSystemService(Activity.INPUT_METHOD_SERVICE);
        View focusedView = getActivity().getCurrentFocus();
        // With no focused view there is no window token to pass, so nothing is hidden.
        if (focusedView != null) {
            try {
                //hide keyboard
                inputMethodManager.hideSoftInputFromWindow(focusedView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            } catch (AssertionError ae) {
                ae.printStackTrace();
            }
        }
    }

    private void setupRecyclerView() {
        // The adapter gets the same list instance, so every change below must be followed by a
        // notify call for the grid to show it.
        adapter = new CartoonAdapter2(getActivity(), cartoons);
        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 3);
        mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // A record with id 0 fills the whole row of 3 columns; every other record takes
                // one cell.
                return cartoons.get(position).getId() == 0 ? 3 : 1;
            }
        });
        binding.recyclerView.setLayoutManager(mLayoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
    }

    private void initService() {
        service = ApiClient.getService(getActivity()).create(CartoonApi.class);
    }

    private void setupRefresh() {
        //fetch cartoons
        binding.swipeRefresh.setRefreshing(true);
        // The reset flag and page 1 make reloadCartoons, which leaves search mode, replace the list.
        binding.swipeRefresh.setOnRefreshListener(() -> {
            if (cartoons != null) {
                reloadOnRefresh = true;
                page = 1;
                reloadCartoons();
            }
        });
    }

    /**
     * search cartoons
     *
     * @param term the search term
     */
    public void searchCartoons(String term) {
        binding.swipeRefresh.setRefreshing(true);
        // Disposes any request still in flight, including a page load, so only the latest search
        // can change the list and fast typing cancels earlier searches.
        disposables.clear();
        io.reactivex.observers.DisposableSingleObserver<List<Cartoon>> observer = new io.reactivex.observers.DisposableSingleObserver<List<Cartoon>>() {
            @Override
            public void onError(Throwable e) {
                binding.loadingView.setVisibility(View.GONE);
                binding.swipeRefresh.setRefreshing(false);
            }

            @Override
            public void onSuccess(List<Cartoon> data) {
                // Search results replace the whole list, and no ad slots are inserted here.
                cartoons.clear();
                cartoons.addAll(data);
                Objects.requireNonNull(binding.recyclerView.getAdapter()).notifyDataSetChanged();
                binding.swipeRefresh.setRefreshing(false);

            }
        };
        service.searchCartoons(term)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        disposables.add(observer);

    }

    /**
     * load cartoons
     */
    public void loadCartoons() {
        // While searchActive is set this method does nothing, so no page is appended to search
        // results.
        if (!searchActive) {
            binding.swipeRefresh.setRefreshing(true);
            io.reactivex.observers.DisposableSingleObserver<List<Cartoon>> observer = new io.reactivex.observers.DisposableSingleObserver<List<Cartoon>>() {
                @Override
                public void onError(Throwable e) {
                    binding.loadingView.setVisibility(View.GONE);
                    binding.swipeRefresh.setRefreshing(false);
                }

                @Override
                public void onSuccess(List<Cartoon> data) {
                    // Set by refresh. The old list is cleared only once new data has arrived, so a
                    // failed refresh keeps the old items on screen.
                    if (reloadOnRefresh) {
                        //clear the list first
                        cartoons.clear();
                        binding.recyclerView.getAdapter().notifyDataSetChanged();
                        reloadOnRefresh = false;
                    }
                    int counter = 0;
                    // The counter is the number of records after the last ad. For example, the
                    // list [a,b,AD,c,d,AD,e] with adOffset 5 gives (7-1)-5 = 1; on an empty list
                    // the counter starts at 0.
                    if (!cartoons.isEmpty()) {
                        //get size of list
                        //take last record and ignore the last ad, if any
                        //the spot where the new ad should be inserted if necessary
                        counter = (cartoons.size() - 1) - adOffset;
                    }
                    //insert ad where necessary
                    for (int i = 0; i < data.size(); i++) {
                        // Inserting at i pushes the current record to i+1, which the next pass
                        // counts, so ads themselves are never counted. With adInterval 2 and an
                        // empty list, [a,b,c,d,e] becomes [a,b,AD,c,d,AD,e] and adOffset ends at
                        // 5.
                        if (counter == AdLoader.adInterval) {
                            //insert ad record
                            data.add(i, new Cartoon());
                            //update offset to show where last ad was loaded
                            adOffset = cartoons.size() + i;
                            //reset counter
                            counter = 0;
                        } else counter++;
                    }
                    //add the new records
                    cartoons.addAll(data);
                    // True only when the list was empty and the page returned nothing.
                    if (cartoons.isEmpty()) {
                        binding.recyclerView.getAdapter().notifyDataSetChanged();
                    } else {
                        // The start index is the size before the append, because data now includes
                        // its ad slots: 7 records added to an empty list give a range starting at
                        // 0 with 7 items.
                        binding.recyclerView.getAdapter().notifyItemRangeInserted(cartoons.size() - data.size(), data.size());
                    }
                    //incr page
                    page++;
                    binding.swipeRefresh.setRefreshing(false);

                }
            };
            // page is read when the request is made and grows only in onSuccess, so a failed page
            // is requested again with the same number next time.
            service
                    .getCartoonPage(page)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeWith(observer);
            disposables.add(observer);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onCreateOptionsMenu to be called, which adds the search item.
        setHasOptionsMenu(true);

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.cartoons_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
        //setup search
        MenuItem searchItem = menu.findItem(R.id.menusearch);
        searchView = (SearchView) searchItem.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                // An empty query is ignored and does not leave search mode; only refresh does,
                // through reloadCartoons.
                if (!TextUtils.isEmpty(newText)) {
                    searchActive = true;
                    searchCartoons(newText);
                }
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                if (!TextUtils.isEmpty(query)) {
                    searchActive = true;
                    searchCartoons(query);
                    //hide keyboard
                    hideKeyboard();
                }
                return true;
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentCartoonsBinding.inflate(inflater);
        // Order matters: the adapter and the service must exist before loadCartoons, whose request
        // uses service and whose result handler calls getAdapter().
        setupRecyclerView();
        setupRefresh();
        initService();
        //load cartoons
        loadCartoons();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Cancels pending requests so their handlers do not touch the binding after the fragment
        // is gone.
        disposables.dispose();
        super.onDestroy();
    }

    /**
     * leave search mode and reload cartoons
     */
    public void reloadCartoons() {
        // Cleared first, because loadCartoons returns without fetching while it is set.
        searchActive = false;
        hideKeyboard();
        loadCartoons();
    }
}
