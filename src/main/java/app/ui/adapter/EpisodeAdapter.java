/*
 * Feeds a RecyclerView with episodes. Each row is inflated from the title-and-thumbnail layout,
 * and the holder recovers its binding from the row view. Binding a position copies that episode's
 * title and thumb into the row and sets a click handler that calls back into the hosting
 * EpisodesActivity.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemTitleThumbBinding;

import com.app.surod.pom.tokuw.R;
import com.app.surod.pom.tokuw.activities.EpisodesActivity;
import com.app.surod.pom.tokuw.model.Episode;

import java.util.List;

/**
 * Lists the episodes of a playlist; a tap hands the episode to the hosting activity.
 */
public class EpisodeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private Context context;
	/**
	 * Held by reference, not copied, so the owner must notify the adapter after changing the list.
	 */
	private List<Episode> episodes;

	public EpisodeAdapter(Context context, List<Episode> episodes) {
		this.context = context;
		this.episodes = episodes;
	}

	@Override
	public int getItemCount() {
		return episodes.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		EpisodeViewHolder viewHolder = (EpisodeViewHolder) holder;

		// The click handler casts context to EpisodesActivity. This adapter must therefore be
		// built with that activity as its context, or a tap throws ClassCastException.
		Episode episode = episodes.get(position);
		viewHolder.binding.setTitle(episode.getTitle());
		viewHolder.binding.setThumb(episode.getThumb());

		// play the episode
		viewHolder.itemView.setOnClickListener(v -> ((EpisodesActivity) context).openEpisode(episode));
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(context);
		ItemTitleThumbBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_item_title_thumb, parent, false);
		return new EpisodeViewHolder(binding.getRoot());
	}

	public class EpisodeViewHolder extends RecyclerView.ViewHolder {

		ItemTitleThumbBinding binding;

		EpisodeViewHolder(@NonNull View itemView) {
			super(itemView);

			// The binding is looked up from the inflated root rather than passed in, so
			// DataBindingUtil.bind returns the one created in onCreateViewHolder.
			binding = DataBindingUtil.bind(itemView);
		}
	}
}
