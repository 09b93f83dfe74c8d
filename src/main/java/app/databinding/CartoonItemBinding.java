/*
 * Binding for one cartoon item view: it exposes the thumbnail image view and holds the current
 * Cartoon, and subclasses must implement setCartoon to store the value and refresh the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.surod.pom.tokuw.model.Cartoon;

public abstract class CartoonItemBinding extends ViewDataBinding {
  public final ImageView thumbnail;

  @Bindable
  protected Cartoon mCartoon;

  protected CartoonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
  }

  public abstract void setCartoon(Cartoon cartoon);
}
