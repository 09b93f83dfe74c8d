/*
 * Abstract binding for a weekly schedule screen with seven lists, one per day, plus a loading
 * spinner. It holds seven bindable EpisodeDate lists, and a subclass feeds each day's list into
 * that day's list view. The constructor stores the views in positional order. The static inflate
 * method creates the layout through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.surod.pom.tokuw.R;
import com.app.surod.pom.tokuw.model.EpisodeDate;
import com.github.ybq.android.spinkit.SpinKitView;

import java.util.List;

public abstract class FragmentScheduleBinding extends ViewDataBinding {
  /**
   * The seven day list views are numbered 1 to 7 to pair with the day lists of the same number.
   */
  public final RecyclerView day1RecyclerView;

  public final RecyclerView day2RecyclerView;

  public final RecyclerView day3RecyclerView;

  public final RecyclerView day4RecyclerView;

  public final RecyclerView day5RecyclerView;

  public final RecyclerView day6RecyclerView;

  public final RecyclerView day7RecyclerView;

  public final SpinKitView loadingView;

  /**
   * Each dayN list pairs with dayN's list view; the subclass setters store it and request a
   * rebind.
   */
  @Bindable
  protected List<EpisodeDate> mDay1Episodes;

  @Bindable
  protected List<EpisodeDate> mDay2Episodes;

  @Bindable
  protected List<EpisodeDate> mDay3Episodes;

  @Bindable
  protected List<EpisodeDate> mDay4Episodes;

  @Bindable
  protected List<EpisodeDate> mDay5Episodes;

  @Bindable
  protected List<EpisodeDate> mDay6Episodes;

  @Bindable
  protected List<EpisodeDate> mDay7Episodes;

  /**
   * Parameters are positional. The subclass passes mapped slots 1 to 7 for the days and 8 for the
   * spinner, so reordering them here would mismatch the views.
   */
  protected FragmentScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView day1RecyclerView, RecyclerView day2RecyclerView, RecyclerView day3RecyclerView, RecyclerView day4RecyclerView, RecyclerView day5RecyclerView, RecyclerView day6RecyclerView, RecyclerView day7RecyclerView, SpinKitView loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.day1RecyclerView = day1RecyclerView;
    this.day2RecyclerView = day2RecyclerView;
    this.day3RecyclerView = day3RecyclerView;
    this.day4RecyclerView = day4RecyclerView;
    this.day5RecyclerView = day5RecyclerView;
    this.day6RecyclerView = day6RecyclerView;
    this.day7RecyclerView = day7RecyclerView;
    this.loadingView = loadingView;
  }

  /**
   * Each dayN setter is implemented by the subclass; all seven share one dirty bit there.
   */
  public abstract void setDay1Episodes(List<EpisodeDate> day1Episodes);

  public abstract void setDay2Episodes(List<EpisodeDate> day2Episodes);

  public abstract void setDay3Episodes(List<EpisodeDate> day3Episodes);

  public abstract void setDay4Episodes(List<EpisodeDate> day4Episodes);

  public abstract void setDay5Episodes(List<EpisodeDate> day5Episodes);

  public abstract void setDay6Episodes(List<EpisodeDate> day6Episodes);

  public abstract void setDay7Episodes(List<EpisodeDate> day7Episodes);

  public static FragmentScheduleBinding inflate(LayoutInflater inflater) {
    // With a null parent and attach set to false, the caller attaches the returned root.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_schedule, null, false);
  }
}
