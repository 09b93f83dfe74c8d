/*
 * Shows the newest cartoons from getCartoonsByType, moving forward one page per request, while
 * pull-to-refresh starts again from page 1. The list is handed to the layout's binding once and
 * then filled in place. Results are applied on the main thread through whatever adapter
 * getAdapter() returns.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.databinding.FragmentLatestBinding;
import app.network.ApiClient;
import app.network.CartoonApi;

import com.app.surod.pom.tokuw.model.Cartoon;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * show latest cartoons here
 */
public class LatestCartoonsFragment extends Fragment {
    private FragmentLatestBinding binding;
    private CartoonApi service;
    private int page = 1;
    private List<Cartoon> cartoons = new ArrayList<>();
    private CompositeDisposable disposables = new CompositeDisposable();
    //indicates whether to clear the list or not when refreshing
    private boolean reloadOnRefresh = false;

    private void bindCartoons() {
        // Called before any load, so the layout holds the list that the result handlers later fill
        // and clear.
        binding.setCartoons(cartoons);
    }

    private void initService() {
        service = ApiClient.getService(getActivity()).create(CartoonApi.class);
    }

    private void setupRefresh() {
        //fetch cartoons from the start
        binding.swipeRefresh.setRefreshing(true);
        // Refresh sets the reset flag and page 1; the old items stay visible until the new first
        // page arrives.
        binding.swipeRefresh.setOnRefreshListener(() -> {
            if (cartoons != null) {
                reloadOnRefresh = true;
                page = 1;
                loadCartoons();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentLatestBinding.inflate(inflater);
        bindCartoons();
        setupRefresh();
        initService();
        //load cartoons
        loadCartoons();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }

    /**
     * load cartoons
     */
    public void loadCartoons() {
        binding.swipeRefresh.setRefreshing(true);
        io.reactivex.observers.DisposableSingleObserver<List<Cartoon>> observer = new io.reactivex.observers.DisposableSingleObserver<List<Cartoon>>() {
            @Override
            public void onError(Throwable e) {
                binding.loadingView.setVisibility(View.GONE);
                binding.swipeRefresh.setRefreshing(false);
            }

            @Override
            public void onSuccess(List<Cartoon> data) {
                if (reloadOnRefresh) {
                    //clear the list first
                    cartoons.clear();
                    // This class attaches no adapter itself, so this call relies on one being
                    // attached through the layout binding.
                    binding.recyclerView.getAdapter().notifyDataSetChanged();
                    reloadOnRefresh = false;
                }
                // An empty response leaves the list as it is, yet page still advances below.
                if (data.isEmpty()) {
                    data.addAll(data);
                } else {
                    cartoons.addAll(data);
                    // The start index is the size before the append: 10 old items plus 5 new ones
                    // give a range starting at 10.
                    binding.recyclerView.getAdapter().notifyItemRangeInserted(cartoons.size() - data.size(), data.size());
                }
                //incr page
                page++;
                binding.swipeRefresh.setRefreshing(false);
            }
        };
        // page is read when the request is made and grows only on success, so a failed request
        // repeats the same page next time.
        service
                .getCartoonsByType(page, 8)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        disposables.add(observer);
    }
}
