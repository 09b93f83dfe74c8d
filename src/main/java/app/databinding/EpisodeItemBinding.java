/*
 * Abstract binding for an episode row. It exposes the seen icon view and holds three bindable
 * strings: thumbnail, cartoon title and episode title. A subclass implements the abstract setters,
 * which mark a value dirty and schedule a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class EpisodeItemBinding extends ViewDataBinding {
  public final ImageView seenIcon;

  @Bindable
  protected String mThumb;

  @Bindable
  protected String mCartoonTitle;

  @Bindable
  protected String mEpisodeTitle;

  protected EpisodeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView seenIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seenIcon = seenIcon;
  }

  public abstract void setThumb(String thumb);

  public abstract void setCartoonTitle(String cartoonTitle);

  public abstract void setEpisodeTitle(String episodeTitle);
}
