/*
 * Shows a list of EpisodeDate entries using the shared title-and-thumbnail row. onCreateViewHolder
 * inflates the row, the holder recovers its binding from the view, and onBindViewHolder copies the
 * entry's title and thumb into it. Rows have no click handling.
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
import com.app.surod.pom.tokuw.model.EpisodeDate;

import java.util.List;

/**
 * Lists the schedule entries of one day.
 */
public class EpisodeDateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private Context context;
	private List<EpisodeDate> dates;

	public EpisodeDateAdapter(Context context, List<EpisodeDate> dates) {
		this.context = context;
		this.dates = dates;
	}

	@Override
	public int getItemCount() {
		return dates.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// The cast holds because onCreateViewHolder only ever returns a DateViewHolder.
		DateViewHolder viewHolder = (DateViewHolder) holder;

		EpisodeDate date = dates.get(position);
		viewHolder.binding.setTitle(date.getTitle());
		// Both values are written on every bind, so a reused holder shows nothing left over from
		// its previous position.
		viewHolder.binding.setThumb(date.getThumb());
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(context);
		ItemTitleThumbBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_item_title_thumb, parent, false);
		return new DateViewHolder(binding.getRoot());
	}

	public class DateViewHolder extends RecyclerView.ViewHolder {

		ItemTitleThumbBinding binding;

		DateViewHolder(@NonNull View itemView) {
			super(itemView);

			binding = DataBindingUtil.bind(itemView);
		}
	}
}
