/*
 * Shows a week's episode schedule as seven lists, one per day, filled from a single
 * getEpisodeDates request. Each day list is handed to the layout binding once in bindLists and
 * then filled in place. After that, every day's adapter is told to redraw. allEpisodes keeps the
 * full response and also marks the schedule as loaded, since it lives on the fragment and outlives
 * its views.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.databinding.FragmentScheduleBinding;
import app.network.ApiClient;
import app.network.CartoonApi;

import com.app.surod.pom.tokuw.model.EpisodeDate;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * fragment for episode schedule
 */
public class ScheduleFragment extends Fragment {
    private FragmentScheduleBinding binding;
    private CartoonApi service;
    /**
     * Receives every record, including records that match no day list.
     */
    private List<EpisodeDate> allEpisodes = new ArrayList<>();
    private List<EpisodeDate> day1Episodes = new ArrayList<>();
    private List<EpisodeDate> day2Episodes = new ArrayList<>();
    private List<EpisodeDate> day3Episodes = new ArrayList<>();
    private List<EpisodeDate> day4Episodes = new ArrayList<>();
    private List<EpisodeDate> day5Episodes = new ArrayList<>();
    private List<EpisodeDate> day6Episodes = new ArrayList<>();
    private List<EpisodeDate> day7Episodes = new ArrayList<>();
    private CompositeDisposable disposables = new CompositeDisposable();

    private void loadSchedule() {
        io.reactivex.observers.DisposableSingleObserver<List<EpisodeDate>> observer = new io.reactivex.observers.DisposableSingleObserver<List<EpisodeDate>>() {
            @Override
            public void onError(Throwable e) {
                // On failure nothing is stored, so allEpisodes stays empty and the next
                // onCreateView requests the schedule again.
                binding.loadingView.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(List<EpisodeDate> data) {
                allEpisodes.addAll(data);
                for (int i = 0; i < data.size(); i++) {
                    // A record with day 3 goes to day3Episodes, while a day of 0 or 8 matches no
                    // case and is kept only in allEpisodes.
                    switch (data.get(i).getDay()) {
                        case 1:
                            day1Episodes.add(data.get(i));
                            break;
                        case 2:
                            day2Episodes.add(data.get(i));
                            break;
                        case 3:
                            day3Episodes.add(data.get(i));
                            break;
                        case 4:
                            day4Episodes.add(data.get(i));
                            break;
                        case 5:
                            day5Episodes.add(data.get(i));
                            break;
                        case 6:
                            day6Episodes.add(data.get(i));
                            break;
                        case 7:
                            day7Episodes.add(data.get(i));
                            break;
                    }
                }

                // requireNonNull throws if the layout has not attached an adapter to a day's
                // recycler; all seven lists are already filled when this runs.
                Objects.requireNonNull(binding.day1RecyclerView.getAdapter()).notifyDataSetChanged();
                Objects.requireNonNull(binding.day2RecyclerView.getAdapter()).notifyDataSetChanged();
                Objects.requireNonNull(binding.day3RecyclerView.getAdapter()).notifyDataSetChanged();
                Objects.requireNonNull(binding.day4RecyclerView.getAdapter()).notifyDataSetChanged();
                Objects.requireNonNull(binding.day5RecyclerView.getAdapter()).notifyDataSetChanged();
                Objects.requireNonNull(binding.day6RecyclerView.getAdapter()).notifyDataSetChanged();
                Objects.requireNonNull(binding.day7RecyclerView.getAdapter()).notifyDataSetChanged();
                binding.loadingView.setVisibility(View.GONE);
            }
        };
        service
                .getEpisodeDates()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        disposables.add(observer);
    }

    private void bindLists() {
        // Must run before loadSchedule delivers, so the layout holds these list instances when
        // they are filled and redrawn.
        binding.setDay1Episodes(day1Episodes);
        binding.setDay2Episodes(day2Episodes);
        binding.setDay3Episodes(day3Episodes);
        binding.setDay4Episodes(day4Episodes);
        binding.setDay5Episodes(day5Episodes);
        binding.setDay6Episodes(day6Episodes);
        binding.setDay7Episodes(day7Episodes);
    }

    private void initService() {
        service = ApiClient.getService(getActivity()).create(CartoonApi.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentScheduleBinding.inflate(inflater);
        bindLists();
        initService();
        // An empty response also leaves allEpisodes empty, so such a schedule is requested again
        // each time the view is built.
        if (allEpisodes.isEmpty()) loadSchedule(); else binding.loadingView.setVisibility(View.GONE);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Drops a request still in flight, so onSuccess does not run against a destroyed fragment.
        disposables.dispose();
        super.onDestroy();
    }
}
