/*
 * Abstract binding for the latest-cartoons screen. It exposes the swipe-refresh container, the
 * list and the loading spinner, and holds one bindable list of Cartoon that a subclass pushes into
 * the list view. The static inflate method creates the layout through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.surod.pom.tokuw.R;
import com.app.surod.pom.tokuw.model.Cartoon;
import com.github.ybq.android.spinkit.SpinKitView;

import java.util.List;

public abstract class FragmentLatestBinding extends ViewDataBinding {
  public final SwipeRefreshLayout swipeRefresh;

  public final RecyclerView recyclerView;

  public final SpinKitView loadingView;

  @Bindable
  protected List<Cartoon> mCartoons;

  protected FragmentLatestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView, SpinKitView loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefresh = swipeRefresh;
    this.recyclerView = recyclerView;
    this.loadingView = loadingView;
  }

  public abstract void setCartoons(List<Cartoon> cartoons);

  public static FragmentLatestBinding inflate(LayoutInflater inflater) {
    // With a null parent and attach set to false, the caller attaches the returned root.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_latest, null, false);
  }
}
