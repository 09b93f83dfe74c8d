/*
 * Shows cartoons in a RecyclerView with native ad rows mixed in. A cartoon whose id is 0 is an ad
 * slot and gets the ad layout. Any other cartoon gets the cartoon layout and a click that opens
 * InformationActivity. Binding the last position asks MainActivity to load more when its loading
 * flag is off, so on that path the context must be a MainActivity.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CartoonItemBinding;
import app.databinding.NativeAdBinding;

import com.app.surod.pom.tokuw.R;
import com.app.surod.pom.tokuw.activities.InformationActivity;
import com.app.surod.pom.tokuw.activities.MainActivity;
import com.app.surod.pom.tokuw.app.AdLoader;
import com.app.surod.pom.tokuw.model.Cartoon;

import java.util.List;

public class CartoonAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private Context context;
	private List<Cartoon> cartoons;
	/**
	 * Holds the same list object as cartoons, so the item count and the end-of-list check see the
	 * same size.
	 */
	private List<Cartoon> items;

	public CartoonAdapter2(Context context, List<Cartoon> cartoons) {
		this.context = context;
		this.cartoons = cartoons;
		items = cartoons;
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public int getItemViewType(int position) {
		// Id 0 marks an ad placeholder. View type 2 means an ad and 1 a cartoon, and
		// onCreateViewHolder uses the same numbers.
		if (items.get(position).getId() == 0) {
			return 2;
		}

		return 1;
	}

	/**
	 * For example, with 10 items, binding position 9 while MainActivity.isLoading is false calls
	 * loadMoreCartoons. If position 9 is an ad, the early return skips that call.
	 */
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		if (holder.getItemViewType() == 2) {
			// The ad is requested on every bind of the row. The early return keeps ad rows away
			// from the cartoon cast and the load-more check.
			AdLoader.loadNativeAd((Activity) context, ((AdViewHolder) holder).binding.adContainer);
			return;
		}

		CartoonViewHolder viewHolder = (CartoonViewHolder) holder;

		Cartoon cartoon = items.get(position);
		// The click listener set next captures this position's cartoon. Each bind replaces it, so
		// a recycled row opens the cartoon it now shows.
		viewHolder.binding.setCartoon(cartoon);

		// open the clicked cartoon
		viewHolder.itemView.setOnClickListener(v -> {
			Intent intent = new Intent(context, InformationActivity.class);
			intent.putExtra("cartoon", cartoon);
			context.startActivity(intent);
		});

		// if the user reaches latest item
		if (position == cartoons.size() - 1 && !MainActivity.isLoading) {
			((MainActivity) context).loadMoreCartoons();
		}
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(context);
		if (viewType == 2) {
			// The inflated binding is not passed on. The holder fetches it again from the root
			// with DataBindingUtil.bind, which returns the binding already attached to that view.
			NativeAdBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_facebook_native_ad, parent, false);
			return new AdViewHolder(binding.getRoot());
		}
		CartoonItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_recyclercartoon_item, parent, false);
		return new CartoonViewHolder(binding.getRoot());
	}

	public class CartoonViewHolder extends RecyclerView.ViewHolder {

		CartoonItemBinding binding;

		CartoonViewHolder(@NonNull View itemView) {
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
