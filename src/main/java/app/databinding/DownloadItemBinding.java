/*
 * Binding for one download item view: it exposes the thumbnail image view and holds the current
 * Download, which subclasses store and rebind through setDownload.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.surod.pom.tokuw.model.Download;

public abstract class DownloadItemBinding extends ViewDataBinding {
  public final ImageView thumbnail;

  @Bindable
  protected Download mDownload;

  protected DownloadItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
  }

  public abstract void setDownload(Download download);
}
