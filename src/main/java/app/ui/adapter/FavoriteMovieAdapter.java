/*
 * Lists movies with the movie row layout, whose MovieItemBindingImpl turns setMovie into a
 * thumbnail and title on the next rebind. A tap starts MovieInformationActivity with the movie as
 * the "movie" extra.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MovieItemBinding;

import com.app.surod.pom.tokuw.R;
import com.app.surod.pom.tokuw.activities.MovieInformationActivity;
import com.app.surod.pom.tokuw.model.Movie;

import java.util.List;

/**
 * Shows favorite movies and opens the tapped one.
 */
public class FavoriteMovieAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private Context context;
	private List<Movie> movies;

	public FavoriteMovieAdapter(Context context, List<Movie> movies) {
		this.context = context;
		this.movies = movies;
	}

	@Override
	public int getItemCount() {
		return movies.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		MovieViewHolder viewHolder = (MovieViewHolder) holder;

		Movie movie = movies.get(position);
		// setMovie marks the binding dirty and schedules a rebind through requestRebind, so the
		// image and title are written then rather than inside this call.
		viewHolder.binding.setMovie(movie);

		viewHolder.itemView.setOnClickListener(v -> {
			Intent intent = new Intent(context, MovieInformationActivity.class);
			// The movie is stored in the Intent, so it must be Serializable or Parcelable for this
			// putExtra call to compile.
			intent.putExtra("movie", movie);
			context.startActivity(intent);
		});
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(context);
		MovieItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_recyclermovie_item, parent, false);
		return new MovieViewHolder(binding.getRoot());
	}

	public class MovieViewHolder extends RecyclerView.ViewHolder {

		MovieItemBinding binding;

		MovieViewHolder(@NonNull View itemView) {
			super(itemView);

			// Recovers the binding that onCreateViewHolder created for this view.
			binding = DataBindingUtil.bind(itemView);
		}
	}
}
