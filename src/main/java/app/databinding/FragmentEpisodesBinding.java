/*
 * Abstract binding for the episodes screen layout. It exposes the list and the loading spinner and
 * declares no bindable variables. The static inflate method creates the layout through
 * DataBindingUtil and returns it typed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.surod.pom.tokuw.R;
import com.github.ybq.android.spinkit.SpinKitView;

public abstract class FragmentEpisodesBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final SpinKitView loadingView;

  protected FragmentEpisodesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SpinKitView loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.loadingView = loadingView;
  }

  public static FragmentEpisodesBinding inflate(LayoutInflater inflater) {
    // With a null parent and attach set to false, the caller is responsible for attaching the
    // returned root.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_episodes, null, false);
  }
}
