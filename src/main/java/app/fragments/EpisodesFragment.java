/*
 * Shows the latest episodes in a vertical list. They are fetched once per fragment instance, with
 * blank Episode records inserted as ad slots at a fixed interval. The episodes list lives on the
 * fragment and is shared with the adapter, so it survives the view being recreated, and
 * onCreateView fetches only while the list is still empty.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.FragmentEpisodesBinding;
import app.network.ApiClient;
import app.network.CartoonApi;
import app.ui.adapter.EpisodeAdapter2;

import com.app.surod.pom.tokuw.app.AdLoader;
import com.app.surod.pom.tokuw.model.Episode;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class EpisodesFragment extends Fragment {
    private FragmentEpisodesBinding binding;
    private CartoonApi service;
    /**
     * Package-private, unlike the other fields; it is recreated with each view but always wraps
     * the same episodes list.
     */
    EpisodeAdapter2 adapter;
    private List<Episode> episodes = new ArrayList<>();
    private CompositeDisposable disposables = new CompositeDisposable();
    private int adOffset = 0;

    private void loadEpisodes() {
        io.reactivex.observers.DisposableSingleObserver<List<Episode>> observer = new io.reactivex.observers.DisposableSingleObserver<List<Episode>>() {
            @Override
            public void onError(Throwable e) {
                // A failed request only hides the spinner; episodes stays empty, so the next
                // onCreateView tries again.
                binding.loadingView.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(List<Episode> data) {
                int counter = 0;
                // The counter is the number of records after the last ad, and each inserted ad
                // resets it. For example, with adInterval 3 and an empty list, seven new episodes
                // gain an ad after the third and after the sixth.
                if (!episodes.isEmpty()) {
                    //get size of list
                    //take last record and ignore the last ad, if any
                    //the spot where the new ad should be inserted if necessary
                    counter = (episodes.size() - 1) - adOffset;
                }
                //insert ad where necessary
                for (int i = 0; i < data.size(); i++) {
                    if (counter == AdLoader.adInterval) {
                        //insert ad record
                        data.add(i, new Episode());
                        //update offset to show where last ad was loaded
                        adOffset = episodes.size() + i;
                        //reset counter
                        counter = 0;
                    } else counter++;
                }
                //add the new records
                episodes.addAll(data);
                // Redraws the whole list rather than only the inserted range.
                adapter.notifyDataSetChanged();
                binding.loadingView.setVisibility(View.GONE);
            }
        };
        service
                .getLatestEpisodes()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        disposables.add(observer);
    }

    private void setupRecyclerView() {
        adapter = new EpisodeAdapter2(getActivity(), episodes);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
    }

    private void initService() {
        service = ApiClient.getService(getActivity()).create(CartoonApi.class);
    }

    @Override
    public void onResume() {
        // Redraws the rows when the fragment returns to the foreground; adapter is already set
        // because onCreateView runs before onResume.
        adapter.notifyDataSetChanged();
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentEpisodesBinding.inflate(inflater);
        setupRecyclerView();
        initService();
        // Data cached from an earlier view is shown at once, and the spinner is hidden without a
        // new request.
        if (episodes.isEmpty()) loadEpisodes(); else binding.loadingView.setVisibility(View.GONE);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }
}
