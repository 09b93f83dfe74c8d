/*
 * Lists the latest episodes with native ad rows mixed in, where an episode with id 0 is an ad
 * slot. Any other episode shows its thumbnail, its cartoon title, its own title and a seen or
 * not-seen icon looked up in SeenStore. Clicking an episode opens EpisodesActivity with its
 * cartoon and playlist. Besides the list, the only state is the SeenStore built once in the
 * constructor.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.EpisodeItemBinding;
import app.databinding.NativeAdBinding;

import app.db.SeenStore;

import com.app.surod.pom.tokuw.R;
import com.app.surod.pom.tokuw.activities.EpisodesActivity;
import com.app.surod.pom.tokuw.app.AdLoader;
import com.app.surod.pom.tokuw.model.Episode;

import java.util.List;

public class EpisodeAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private Activity activity;
	private List<Episode> episodes;
	private SeenStore seenStore;

	public EpisodeAdapter2(Activity activity, List<Episode> episodes) {
		this.activity = activity;
		this.episodes = episodes;

		// One SeenStore serves the whole adapter and is queried on each bind. A change in seen
		// state shows only once the row is rebound.
		seenStore = new SeenStore(activity);
	}

	@Override
	public int getItemCount() {
		return episodes.size();
	}

	@Override
	public int getItemViewType(int position) {
		// Id 0 marks an ad placeholder. View type 2 means an ad and 1 an episode, matching
		// onCreateViewHolder.
		if (episodes.get(position).getId() == 0) {
			return 2;
		}

		return 1;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

		if (holder.getItemViewType() == 2) {
			// The ad is requested again on every bind of the row.
			AdLoader.loadNativeAd(activity, ((AdViewHolder) holder).binding.adContainer);
		} else {
			EpisodeViewHolder viewHolder = (EpisodeViewHolder) holder;
			Episode episode = episodes.get(position);

			//set the thumb
			if (episode.getThumb().isEmpty()) {
				// An empty episode thumb falls back to the cartoon's thumb. getThumb must return a
				// non-null string, since isEmpty is called on it.
				viewHolder.binding.setThumb(episode.getCartoon().getThumb());
			} else {
				viewHolder.binding.setThumb(episode.getThumb());
			}

			// set the cartoon title
			viewHolder.binding.setCartoonTitle(episode.getCartoon().getTitle());

			// set the episode title, or a numbered one when it has none
			if (!TextUtils.isEmpty(episode.getTitle())) {
				// TextUtils.isEmpty treats both a null and an empty title as missing.
				viewHolder.binding.setEpisodeTitle(episode.getTitle());
			} else {
				// The number counts the episodes above it, not the ad rows.
				int number = position + 1;
				// For example, with rows [ad, episode, ad, episode] and an untitled episode at
				// position 3, number starts at 4 and drops by one for each of the two ads above
				// it, giving 2.
				for (Episode above : episodes.subList(0, position)) {
					if (above.getId() == 0) number--;
				}
				// The label is a fixed prefix followed by the computed number.
				viewHolder.binding.setEpisodeTitle("الحلقة " + number);
			}

			// determine the image Icon according to seen episode or not
			if (seenStore.isSeen(episode.getId())) {
				viewHolder.binding.seenIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_seen_icon));
			} else {
				viewHolder.binding.seenIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_not_seen));
			}

			viewHolder.itemView.setOnClickListener(v -> {
				Intent intent = new Intent(activity, EpisodesActivity.class);
				// The extras carry the episode's cartoon and playlist, not the episode itself.
				intent.putExtra("cartoon", episode.getCartoon());
				intent.putExtra("playlist", episode.getPlaylist());
				activity.startActivity(intent);
			});
		}
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(activity);

		if (viewType == 2) {
			NativeAdBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_facebook_native_ad, parent,
					false);
			return new AdViewHolder(binding.getRoot());
		}

		EpisodeItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_latest_episode_item, parent, false);
		return new EpisodeViewHolder(binding.getRoot());
	}

	private static class EpisodeViewHolder extends RecyclerView.ViewHolder {

		EpisodeItemBinding binding;

		public EpisodeViewHolder(@NonNull View itemView) {
			super(itemView);

			binding = DataBindingUtil.bind(itemView);
		}
	}

	private static class AdViewHolder extends RecyclerView.ViewHolder {

		NativeAdBinding binding;

		AdViewHolder(@NonNull View itemView) {
			super(itemView);

			binding = DataBindingUtil.bind(itemView);
		}
	}
}
