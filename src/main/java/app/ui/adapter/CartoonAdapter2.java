package app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CartoonItemBinding;

import com.app.surod.pom.tokuw.R;
import com.app.surod.pom.tokuw.activities.InformationActivity;
import com.app.surod.pom.tokuw.activities.MainActivity;
import com.app.surod.pom.tokuw.model.Cartoon;

import java.util.List;

/**
 * Lists cartoons and asks MainActivity for the next page when the last row is bound.
 */
public class CartoonAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private Context context;
	private List<Cartoon> cartoons;
	private List<Cartoon> items;

	public CartoonAdapter2(Context context, List<Cartoon> cartoons) {
		this.context = context;
		this.cartoons = cartoons;
		// Both fields point to the same list, so the count and the end-of-list check always agree.
		items = cartoons;
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		CartoonViewHolder viewHolder = (CartoonViewHolder) holder;

		Cartoon cartoon = items.get(position);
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
}
