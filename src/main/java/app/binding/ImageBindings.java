package app.binding;

import android.content.Context;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import c.c.a.c_2;

import com.app.surod.pom.tokuw.R;

public class ImageBindings {
    @BindingAdapter("imgUrl")
    public static void setImageUrl(ImageView view, String imgUrl) {
        Context context = view.getContext();
        if (imgUrl != null && !imgUrl.equals("")) {
            c_2.t(context)
                    .q(imgUrl)
                    .u0(view);
        } else {
            c_2.t(context)
                    .p(R.drawable.img_placeholder)
                    .u0(view);
        }
    }
}
