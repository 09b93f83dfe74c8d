/*
 * Abstract binding for a playlist row, holding the bindable Playlist field that the subclass's
 * setPlaylist assigns before requesting a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.surod.pom.tokuw.model.Playlist;

public abstract class PlaylistItemBinding extends ViewDataBinding {
  @Bindable
  protected Playlist mPlaylist;

  protected PlaylistItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPlaylist(Playlist playlist);
}
