/*
 * Binding for the playlists screen. It hands callers the screen's views: a collapsing toolbar with
 * a backdrop image, the coordinator, a recycler for the list, a loading spinner and the content
 * containers. It also holds the playlist list that subclasses must store and bind in setPlaylists.
 * The constructor only copies the views it is given into final fields, so each reference stays
 * fixed for the binding's life.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.surod.pom.tokuw.model.Playlist;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.List;

public abstract class PlaylistsBinding extends ViewDataBinding {
  public final LinearLayout contentLayout;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final CoordinatorLayout coordinator;

  public final RecyclerView recyclerView;

  public final SpinKitView loadingView;

  public final FrameLayout container;

  public final Toolbar toolbar;

  public final ImageView backdrop;

  @Bindable
  protected List<Playlist> mPlaylists;

  protected PlaylistsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, CollapsingToolbarLayout collapsingToolbar,
      CoordinatorLayout coordinator, RecyclerView recyclerView, SpinKitView loadingView,
      FrameLayout container, Toolbar toolbar, ImageView backdrop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinator = coordinator;
    this.recyclerView = recyclerView;
    this.loadingView = loadingView;
    this.container = container;
    this.toolbar = toolbar;
    this.backdrop = backdrop;
  }

  public abstract void setPlaylists(List<Playlist> playlists);
}
