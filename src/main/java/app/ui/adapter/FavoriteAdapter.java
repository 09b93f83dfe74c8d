/*
 * Lists saved favorites and plays one on click. Each row binds a Favorite. A click builds a bare
 * Episode holding only the favorite's video URL and sends it to ExoplayerActivity, together with
 * the title, image, playlist title and cartoon title as separate extras. There is a single view
 * type, so every holder is a FavoriteViewHolder.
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

import app.databinding.FavoriteItemBinding;

import com.app.surod.pom.tokuw.R;
import com.app.surod.pom.tokuw.activities.ExoplayerActivity;
import com.app.surod.pom.tokuw.model.Episode;
import com.app.surod.pom.tokuw.model.Favorite;

import java.util.List;

public class FavoriteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private Context context;
	private List<Favorite> favorites;

	public FavoriteAdapter(Context context, List<Favorite> favorites) {
		this.context = context;
		this.favorites = favorites;
	}

	@Override
	public int getItemCount() {
		return favorites.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// The cast holds because getItemViewType is not overridden and onCreateViewHolder only
		// makes this holder type.
		FavoriteViewHolder viewHolder = (FavoriteViewHolder) holder;

		Favorite favorite = favorites.get(position);
		viewHolder.binding.setFavorite(favorite);

		viewHolder.itemView.setOnClickListener(v -> {
			Intent intent = new Intent(context, ExoplayerActivity.class);

			// The new Episode carries only the video URL; its other fields keep their defaults.
			// The display text reaches the player through the separate extras instead.
			Episode episode = new Episode();
			episode.setVideo(favorite.getVideoUrl());

			intent.putExtra("episode", episode);
			intent.putExtra("title", favorite.getTitle());
			intent.putExtra("thumb", favorite.getImgUrl());
			intent.putExtra("playlistTitle", favorite.getPlaylistTitle());
			intent.putExtra("cartoonTitle", favorite.getCartoonTitle());

			context.startActivity(intent);
		});
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(context);
		// Inflated with attachToRoot false so RecyclerView can attach the row itself. The holder
		// then looks up the same binding from the root.
		FavoriteItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_recyclerfavorite_item, parent, false);

		return new FavoriteViewHolder(binding.getRoot());
	}

	public class FavoriteViewHolder extends RecyclerView.ViewHolder {

		FavoriteItemBinding binding;

		public FavoriteViewHolder(@NonNull View itemView) {
			super(itemView);

			binding = DataBindingUtil.bind(itemView);
		}
	}
}
