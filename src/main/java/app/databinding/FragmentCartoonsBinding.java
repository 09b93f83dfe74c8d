/*
 * Abstract binding for the cartoons screen layout. It exposes the swipe-refresh container, the
 * list and the loading spinner as public views and declares no bindable variables, so callers work
 * with these views directly. The static inflate method creates the layout through DataBindingUtil
 * and returns it typed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.surod.pom.tokuw.R;
import com.github.ybq.android.spinkit.SpinKitView;

public abstract class FragmentCartoonsBinding extends ViewDataBinding {
  public final SwipeRefreshLayout swipeRefresh;

  public final RecyclerView recyclerView;

  public final SpinKitView loadingView;

  protected FragmentCartoonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView, SpinKitView loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefresh = swipeRefresh;
    this.recyclerView = recyclerView;
    this.loadingView = loadingView;
  }

  public static FragmentCartoonsBinding inflate(LayoutInflater inflater) {
    // With a null parent and attach set to false, the returned root is not added to any container;
    // the caller must attach it.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_cartoons, null, false);
  }
}
