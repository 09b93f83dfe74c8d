/*
 * Shows movies with native ad rows mixed in, where a movie with id 0 is an ad slot. Real movies
 * bind to the movie layout and open MovieInformationActivity on click. After any bind of the last
 * position, ad or not, it asks MainActivity for more movies unless MainActivity.isLoading is set.
 * On that path the activity must be a MainActivity.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MovieItemBinding;
import app.databinding.NativeAdBinding;

import com.app.surod.pom.tokuw.R;
import com.app.surod.pom.tokuw.activities.MainActivity;
import com.app.surod.pom.tokuw.activities.MovieInformationActivity;
import com.app.surod.pom.tokuw.app.AdLoader;
import com.app.surod.pom.tokuw.model.Movie;

import java.util.List;

public class MovieAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private Activity activity;
	private List<Movie> movies;
	private List<Movie> items;

	public MovieAdapter(Activity activity, List<Movie> movies) {
		this.activity = activity;
		this.movies = movies;
		// Holds the same list as movies, so the count and the end-of-list check agree.
		items = movies;
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public int getItemViewType(int position) {
		Movie item = items.get(position);

		// Id 0 marks an ad placeholder. View type 2 means an ad and 1 a movie, matching
		// onCreateViewHolder.
		if (item.getId() == 0) {
			return 2;
		}

		return 1;
	}

	/**
	 * For example, with 20 movies, binding position 19 calls loadMoreMovies even when that row is
	 * an ad, because the check runs after both branches. If isLoading is true, nothing is
	 * requested.
	 */
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

		if (holder.getItemViewType() == 2) {
			AdRecyclerViewHolder viewHolder = (AdRecyclerViewHolder) holder;
			// The ad is requested on each bind of the row.
			AdLoader.loadNativeAd(activity, viewHolder.binding.adContainer);
		} else {
			RecyclerViewHolder viewHolder = (RecyclerViewHolder) holder;
			Movie movie = items.get(position);
			viewHolder.binding.setMovie(movie);

			// go to the selected movie details
			viewHolder.itemView.setOnClickListener(v -> {
				Intent intent = new Intent(activity, MovieInformationActivity.class);
				intent.putExtra("movie", movie);
				activity.startActivity(intent);
			});
		}

		// if the user reaches latest item
		if (position == movies.size() - 1 && !MainActivity.isLoading) {
			((MainActivity) activity).loadMoreMovies();
		}
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

		LayoutInflater inflater = LayoutInflater.from(activity);

		if (viewType == 2) {
			NativeAdBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_facebook_native_ad, parent,
					false);
			return new AdRecyclerViewHolder(binding.getRoot());
		}

		// The holder re-reads this binding from the inflated root with DataBindingUtil.bind.
		MovieItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_recyclermovie_item, parent, false);
		return new RecyclerViewHolder(binding.getRoot());
	}

	private static class RecyclerViewHolder extends RecyclerView.ViewHolder {

		MovieItemBinding binding;

		RecyclerViewHolder(@NonNull View itemView) {
			super(itemView);

			binding = DataBindingUtil.bind(itemView);
		}
	}

	private static class AdRecyclerViewHolder extends RecyclerView.ViewHolder {

		NativeAdBinding binding;

		AdRecyclerViewHolder(@NonNull View itemView) {
			super(itemView);

			binding = DataBindingUtil.bind(itemView);
		}
	}
}
