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

import e.b.m.a_2;

import java.util.ArrayList;
import java.util.List;

/**
 * show latest cartoons here
 */
public class LatestCartoonsFragment extends Fragment {
    private FragmentLatestBinding binding;
    private CartoonApi viewModel;
    private int page = 1;
    private List<Cartoon> cartoons = new ArrayList<>();
    private a_2 disposables = new a_2();
    //indicates whether to clear the list or not when refreshing
    private boolean reloadOnRefresh = false;

    private void bindCartoons() {
        binding.setCartoons(cartoons);
    }

    private void initViewModel() {
        viewModel = ApiClient.getService(g()).b(CartoonApi.class);
    }

    private void setupRefresh() {
        //fetch cartoons from the start
        binding.swipeRefresh.setRefreshing(true);
        // Page reset and the reload flag make the next result start from page 1.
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
        initViewModel();
        //load cartoons
        loadCartoons();
        return binding.getRoot();
    }

    @Override
    public void j0() {
        disposables.g();
        super.j0();
    }

    /**
     * load cartoons
     */
    public void loadCartoons() {
        binding.swipeRefresh.setRefreshing(true);
        e.b.q.a_2<List<Cartoon>> observer = new e.b.q.a_2<List<Cartoon>>() {
            @Override
            public void c(Throwable e) {
                binding.loadingView.setVisibility(View.GONE);
                binding.swipeRefresh.setRefreshing(false);
            }

            @Override
            public void a(List<Cartoon> data) {
                // Clears the fetched page here, not the shown list.
                if (reloadOnRefresh) {
                    //clear the list first
                    data.clear();
                    reloadOnRefresh = false;
                }
                if (data.isEmpty()) {
                    data.addAll(data);
                    binding.recyclerView.getAdapter().h();
                } else {
                    cartoons.addAll(data);
                    // Only the size of this page is reported to the adapter.
                    binding.recyclerView.getAdapter().j(data.size());
                }
                //incr page
                page++;
                binding.swipeRefresh.setRefreshing(false);
            }
        };
        viewModel
                .getCartoonsByType(page, 8)
                .d(e.b.s.a_2.a())
                .b(e.b.l.b.a_2.a())
                .e(observer);
        disposables.b(observer);
    }
}
