/*
 * Lists cartoons with the cartoon row layout, passing each row's binding its Cartoon through
 * setCartoon. A tap starts InformationActivity with the cartoon under the extra key "cartoon",
 * which that activity reads back with getSerializableExtra.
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

import app.databinding.CartoonItemBinding;

import com.app.surod.pom.tokuw.R;
import com.app.surod.pom.tokuw.activities.InformationActivity;
import com.app.surod.pom.tokuw.model.Cartoon;

import java.util.List;

/**
 * Shows favorite cartoons and opens the tapped one.
 */
public class FavoriteCartoonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private Context context;
	private List<Cartoon> cartoons;

	/**
	 * The list is kept by reference, so the caller must notify the adapter after changing it.
	 */
	public FavoriteCartoonAdapter(Context context, List<Cartoon> cartoons) {
		this.context = context;
		this.cartoons = cartoons;
	}

	@Override
	public int getItemCount() {
		return cartoons.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		CartoonViewHolder viewHolder = (CartoonViewHolder) holder;

		Cartoon cartoon = cartoons.get(position);
		viewHolder.binding.setCartoon(cartoon);

		viewHolder.itemView.setOnClickListener(v -> {
			Intent intent = new Intent(context, InformationActivity.class);
			// The key must stay "cartoon" to match InformationActivity, which casts the extra to
			// Cartoon and calls getTitle on it immediately.
			intent.putExtra("cartoon", cartoon);
			context.startActivity(intent);
		});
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

			// Returns the binding already attached to the view inflated in onCreateViewHolder.
			binding = DataBindingUtil.bind(itemView);
		}
	}
}
