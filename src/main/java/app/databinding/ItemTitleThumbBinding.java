/*
 * Base binding for a row with a left icon and a right icon, plus bindable title and thumbnail
 * strings. Subclasses supply both setters, and getTitle reads back the stored title.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTitleThumbBinding extends ViewDataBinding {

	// Bind Left Icon
	@NonNull
	public final ImageView leftImage;

	// Bind Right Icon
	@NonNull
	public final ImageView rightImage;

	// Title
	@Bindable
	protected String title;

	// Thumbnail
	@Bindable
	protected String thumb;

	protected ItemTitleThumbBinding(Object bindingComponent, View root, int localFieldCount,
	                                @NonNull ImageView leftImage,
	                                @NonNull ImageView rightImage) {
		super( bindingComponent, root, localFieldCount );
        this.leftImage = leftImage;
		this.rightImage = rightImage;
	}

	/**
	 * The getter returns the protected field as is, so it is null until a subclass assigns it.
	 */
	public abstract void setTitle(String title);
	public String getTitle(){
		return title;
	}
	public abstract void setThumb(String thumb);

}
