/*
 * Binds the imgUrl layout attribute by loading the given URL into the ImageView through Glide.
 */
package app.binding;

import android.content.Context;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;

import com.app.surod.pom.tokuw.R;

public class ImageBindings {
    @BindingAdapter("imgUrl")
    public static void setImageUrl(ImageView view, String imgUrl) {
        Context context = view.getContext();
        // A null or empty URL still gets a Glide load, of the bundled placeholder drawable, so the
        // view is not left as it was.
        if (imgUrl != null && !imgUrl.equals("")) {
            Glide.with(context)
                    .load(imgUrl)
                    .into(view);
        } else {
            Glide.with(context)
                    .load(R.drawable.img_placeholder)
                    .into(view);
        }
    }
}
