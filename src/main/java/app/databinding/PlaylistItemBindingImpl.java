/*
 * Binds a Playlist to a row whose root is a single text view. setPlaylist or setVariable stores
 * the playlist and sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings reads and
 * clears both bits under the lock before writing the title. The root itself is the bound view, so
 * its tag is cleared through that field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PlaylistItemBindingImpl extends PlaylistItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.widget.TextView mboundView0;

    public PlaylistItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A one-slot array is enough because the only bound view is the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private PlaylistItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 15 is accepted. Other ids return false and leave the playlist
        // unchanged.
        if (15 == variableId) {
            setPlaylist((com.app.surod.pom.tokuw.model.Playlist) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlaylist(com.app.surod.pom.tokuw.model.Playlist Playlist) {
        this.mPlaylist = Playlist;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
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
            // The flags are taken and cleared in one synchronized block. A setPlaylist that runs
            // during this rebind therefore sets its bit afresh and gets another pass.
            mDirtyFlags = 0;
        }
        com.app.surod.pom.tokuw.model.Playlist playlist = mPlaylist;

        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String playlistTitle = null;
            // With a null playlist the title stays null, and the text view receives null.
            if (playlist != null) {
                playlistTitle = playlist.getTitle();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, playlistTitle);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
