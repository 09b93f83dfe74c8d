/*
 * Binds seven EpisodeDate lists to the schedule screen's seven day list views and keeps the
 * spinner found by id. The public constructor maps a nine-slot array. The private constructor
 * passes slots 1 to 8 to the superclass, clears the day views' tags and invalidates. All seven
 * setters set the same bit 0x1, and invalidateAll sets 0x2. When either bit is set,
 * executeBindings calls RecyclerBindings.bindEpisodeDates for every day, whichever one changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.RecyclerBindings;

import com.app.surod.pom.tokuw.R;

public class FragmentScheduleBindingImpl extends FragmentScheduleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the spinner is looked up by id alone; the seven day list views fill slots 1 to 7 as
        // data-bound views.
        sViewsWithIds.put(R.id.loading_view, 8);
    }

    public FragmentScheduleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 is the array length; the private constructor reads slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 7 become day1 to day7 in order and slot 8 the loading view, matching the
        // superclass parameter order.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[8]
            );
        // The seven day views receive bound data, so their tags are cleared along with the root's.
        this.day1RecyclerView.setTag(null);
        this.day2RecyclerView.setTag(null);
        this.day3RecyclerView.setTag(null);
        this.day4RecyclerView.setTag(null);
        this.day5RecyclerView.setTag(null);
        this.day6RecyclerView.setTag(null);
        this.day7RecyclerView.setTag(null);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, covered by mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 5 to 11 map to days 1 to 7 in order, so id 8 sets day 4, for example. Any other id
        // returns false.
        if (5 == variableId) {
            setDay1Episodes((java.util.List<com.app.surod.pom.tokuw.model.EpisodeDate>) variable);
        }
        else if (6 == variableId) {
            setDay2Episodes((java.util.List<com.app.surod.pom.tokuw.model.EpisodeDate>) variable);
        }
        else if (7 == variableId) {
            setDay3Episodes((java.util.List<com.app.surod.pom.tokuw.model.EpisodeDate>) variable);
        }
        else if (8 == variableId) {
            setDay4Episodes((java.util.List<com.app.surod.pom.tokuw.model.EpisodeDate>) variable);
        }
        else if (9 == variableId) {
            setDay5Episodes((java.util.List<com.app.surod.pom.tokuw.model.EpisodeDate>) variable);
        }
        else if (10 == variableId) {
            setDay6Episodes((java.util.List<com.app.surod.pom.tokuw.model.EpisodeDate>) variable);
        }
        else if (11 == variableId) {
            setDay7Episodes((java.util.List<com.app.surod.pom.tokuw.model.EpisodeDate>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDay1Episodes(java.util.List<com.app.surod.pom.tokuw.model.EpisodeDate> Day1Episodes) {
        this.mDay1Episodes = Day1Episodes;
        synchronized(this) {
            // Every day setter ORs this same bit 0x1, so the flags cannot tell which day changed.
            mDirtyFlags |= 0x1L;
        }
        // Each setter notifies its own property id, from 5 for day 1 to 11 for day 7, even though
        // the dirty bit is shared.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setDay2Episodes(java.util.List<com.app.surod.pom.tokuw.model.EpisodeDate> Day2Episodes) {
        this.mDay2Episodes = Day2Episodes;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setDay3Episodes(java.util.List<com.app.surod.pom.tokuw.model.EpisodeDate> Day3Episodes) {
        this.mDay3Episodes = Day3Episodes;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setDay4Episodes(java.util.List<com.app.surod.pom.tokuw.model.EpisodeDate> Day4Episodes) {
        this.mDay4Episodes = Day4Episodes;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setDay5Episodes(java.util.List<com.app.surod.pom.tokuw.model.EpisodeDate> Day5Episodes) {
        this.mDay5Episodes = Day5Episodes;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setDay6Episodes(java.util.List<com.app.surod.pom.tokuw.model.EpisodeDate> Day6Episodes) {
        this.mDay6Episodes = Day6Episodes;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setDay7Episodes(java.util.List<com.app.surod.pom.tokuw.model.EpisodeDate> Day7Episodes) {
        this.mDay7Episodes = Day7Episodes;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Any day change or a full refresh rebinds every day. After only setDay3Episodes the flags
        // are 0x1, and 0x1 & 0x3 = 1, so all seven bindEpisodeDates calls run, including those for
        // the six unchanged days.
        if ((dirtyFlags & 0x3L) != 0) {
            // Each day's list goes to its own list view, and a null list is passed as is.
            RecyclerBindings.bindEpisodeDates(this.day1RecyclerView, mDay1Episodes);
            RecyclerBindings.bindEpisodeDates(this.day2RecyclerView, mDay2Episodes);
            RecyclerBindings.bindEpisodeDates(this.day3RecyclerView, mDay3Episodes);
            RecyclerBindings.bindEpisodeDates(this.day4RecyclerView, mDay4Episodes);
            RecyclerBindings.bindEpisodeDates(this.day5RecyclerView, mDay5Episodes);
            RecyclerBindings.bindEpisodeDates(this.day6RecyclerView, mDay6Episodes);
            RecyclerBindings.bindEpisodeDates(this.day7RecyclerView, mDay7Episodes);
        }
    }
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
