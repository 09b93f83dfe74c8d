/*
 * Binds the playlists screen: a collapsing toolbar inside a coordinator layout, a progress
 * overlay, an add container, and the RecyclerView that shows the playlists. setPlaylists stores
 * the list, sets bit 0x1 and schedules a rebind. executeBindings then passes the list to
 * RecyclerBindings.bindPlaylists whenever bit 0x1 or the full-refresh bit 0x2 is set. The
 * RecyclerView is the only view fed from data; the other views are exposed through the base class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RecyclerBindings;

import com.app.surod.pom.tokuw.R;
import com.app.surod.pom.tokuw.model.Playlist;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.List;

public class PlaylistsActivityBindingImpl extends PlaylistsBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // These ids fill slots 2 to 8. Slot 1, the RecyclerView, is not taken from this map, and
        // slot 0 is the root.
        viewIdMap.put(R.id.coordinator_layout, 2);
        viewIdMap.put(R.id.collapsingToolbar, 3);
        viewIdMap.put(R.id.toolbarImage, 4);
        viewIdMap.put(R.id.toolbar, 5);
        viewIdMap.put(R.id.add_container, 6);
        viewIdMap.put(R.id.progressBarLayout, 7);
        viewIdMap.put(R.id.progress, 8);
    }

    @NonNull
    private final FrameLayout rootLayout;
    private long dirtyFlags = -1;

    public PlaylistsActivityBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, the RecyclerView, then the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }

    private PlaylistsActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so the slot numbers jump
        // around. Each cast must agree with the view registered at that slot.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[6]
                , (CollapsingToolbarLayout) bindings[3]
                , (CoordinatorLayout) bindings[2]
                , (RecyclerView) bindings[1]
                , (SpinKitView) bindings[8]
                , (FrameLayout) bindings[7]
                , (Toolbar) bindings[5]
                , (ImageView) bindings[4]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The RecyclerView's tag is cleared as well, since it is the one view that executeBindings
        // feeds.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the full-refresh bit, so the first executeBindings calls bindPlaylists even
            // while the list is still null.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 19 is the playlists variable. Any other id returns false.
        if (19 == variableId) {
            setPlaylists((List<Playlist>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPlaylists(@Nullable List<Playlist> playlists) {
        this.mPlaylists = playlists;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and clear under the lock, so a setPlaylists during binding triggers another
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // A null list is passed to bindPlaylists unchanged.
        List<Playlist> playlistsList = mPlaylists;

        // For example, a setPlaylists after the first bind leaves flags at 0x1, and 0x1 & 0x3 is
        // nonzero, so the list is rebound. With flags at 0, nothing is rebound.
        if ((dirtyFlags & 0x3L) != 0) {
            RecyclerBindings.bindPlaylists(this.recyclerView, playlistsList);
        }
    }

}
