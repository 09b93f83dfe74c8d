/*
 * Binds a list of Cartoon to the latest screen's list view, and keeps the swipe-refresh and
 * spinner views found by id. The public constructor maps a four-slot array. The private
 * constructor passes the views to the superclass, clears the list view's tag and invalidates.
 * setCartoons sets bit 0x1 and invalidateAll sets 0x2. executeBindings clears the flags under the
 * lock and, if either bit is set, hands the list to RecyclerBindings.bindLatestCartoons.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.RecyclerBindings;

import com.app.surod.pom.tokuw.R;

public class FragmentLatestBindingImpl extends FragmentLatestBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The list view is not listed here because it is a data-bound view in slot 1; the two
        // id-only views take slots 2 and 3.
        sViewsWithIds.put(R.id.swipe_refresh, 2);
        sViewsWithIds.put(R.id.loading_view, 3);
    }

    public FragmentLatestBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLatestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slot 2 goes first as swipeRefresh
        // and slot 1 second as recyclerView.
        super(bindingComponent, root, 0
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[3]
            );
        // Only the list view receives bound data, so only it and the root have their tags cleared.
        this.recyclerView.setTag(null);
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
        // 4 is the only variable id accepted. Generics are erased at run time, so the cast accepts
        // any List without checking its elements.
        if (4 == variableId) {
            setCartoons((java.util.List<com.app.surod.pom.tokuw.model.Cartoon>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCartoons(java.util.List<com.app.surod.pom.tokuw.model.Cartoon> Cartoons) {
        this.mCartoons = Cartoons;
        synchronized(this) {
            // Bit 0x1 marks a new list for mask 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
        java.util.List<com.app.surod.pom.tokuw.model.Cartoon> cartoons = mCartoons;

        // 0x3 is the setCartoons bit 0x1 plus full refresh 0x2. A null list is passed to the
        // adapter as is.
        if ((dirtyFlags & 0x3L) != 0) {
            RecyclerBindings.bindLatestCartoons(this.recyclerView, cartoons);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
