/*
 * Lists playlists and hands each click back to PlayListsActivity.openPlaylist, so the context
 * passed in must be that activity. Each row binds its Playlist through the item binding, and there
 * is a single view type.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PlaylistItemBinding;

import com.app.surod.pom.tokuw.R;
import com.app.surod.pom.tokuw.activities.PlayListsActivity;
import com.app.surod.pom.tokuw.model.Playlist;

import java.util.List;

public class PlaylistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private Context context;
	private List<Playlist> playlists;

	public PlaylistAdapter(Context context, List<Playlist> playlists) {
		this.context = context;
		this.playlists = playlists;
	}

	@Override
	public int getItemCount() {
		return playlists.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		PlaylistViewHolder viewHolder = (PlaylistViewHolder) holder;

		// Each bind sets the playlist and a fresh listener capturing it, so a recycled row opens
		// the playlist it now shows.
		Playlist playlist = playlists.get(position);
		viewHolder.binding.setPlaylist(playlist);

		// open the playlist
		viewHolder.itemView.setOnClickListener(v ->
				((PlayListsActivity) context).openPlaylist(playlist)
		);
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(context);
		// Inflated with attachToRoot false so RecyclerView attaches the row. The holder retrieves
		// this same binding from the root view.
		PlaylistItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_recyclerplaylist_item, parent,
				false);

		return new PlaylistViewHolder(binding.getRoot());
	}

	/**
	 * As a non-static inner class, each holder keeps a reference to its enclosing adapter.
	 */
	public class PlaylistViewHolder extends RecyclerView.ViewHolder {

		PlaylistItemBinding binding;

		public PlaylistViewHolder(@NonNull View itemView) {
			super(itemView);

			binding = DataBindingUtil.bind(itemView);
		}
	}
}
