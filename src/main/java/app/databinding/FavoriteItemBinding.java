/*
 * Abstract binding for a favorite row holding one bindable Favorite; a subclass implements
 * setFavorite to store it and schedule a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.surod.pom.tokuw.model.Favorite;

public abstract class FavoriteItemBinding extends ViewDataBinding {
  @Bindable
  protected Favorite mFavorite;

  protected FavoriteItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFavorite(Favorite favorite);
}
