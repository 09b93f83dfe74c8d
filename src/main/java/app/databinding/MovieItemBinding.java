/*
 * Abstract binding for a movie row holding one bindable Movie; a subclass implements setMovie to
 * store it and schedule a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.surod.pom.tokuw.model.Movie;

public abstract class MovieItemBinding extends ViewDataBinding {
  @Bindable
  protected Movie mMovie;

  protected MovieItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMovie(Movie movie);
}
