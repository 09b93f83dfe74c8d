/*
 * Binds an episode row's thumbnail, cartoon title and episode title to one image view and two text
 * views. The public constructor maps the inflated tree into a five-slot array. The private
 * constructor keeps slots 1 to 3 as bound views, passes slot 4 to the superclass as the seen icon,
 * and invalidates everything. Each setter stores its value, ORs in its own dirty bit, notifies and
 * requests a rebind. executeBindings later takes and clears the flags under the lock and updates
 * only the views whose bit, or the full-refresh bit 0x8, is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ImageBindings;

import com.app.surod.pom.tokuw.R;

public class EpisodeItemBindingImpl extends EpisodeItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the seen icon is looked up by id; it lands in slot 4, which the private constructor
        // hands to the superclass.
        sViewsWithIds.put(R.id.seen_icon, 4);
    }
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;

    public EpisodeItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the array length; the private constructor reads slots 1 to 4 of it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EpisodeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Each bound view's tag is cleared once mapping has used it, and the root's likewise.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        root.setTag(null);
        setRootTag(root);
        // Marks every binding dirty, so the first executeBindings fills all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the full-refresh bit 0x8; every mask in executeBindings
                // includes it, so all three views update.
                mDirtyFlags = 0x8L;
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
        // Ids not handled here return false so the caller can tell the variable is not part of
        // this layout; a non-String value makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (16 == variableId) {
            setThumb((String) variable);
        }
        else if (2 == variableId) {
            setCartoonTitle((String) variable);
        }
        else if (12 == variableId) {
            setEpisodeTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setThumb(String thumb) {
        this.mThumb = thumb;
        synchronized(this) {
            // Bit 0x1 is the thumbnail's, tested with mask 0x9 in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setCartoonTitle(String cartoonTitle) {
        this.mCartoonTitle = cartoonTitle;
        synchronized(this) {
            // Bit 0x2 is the cartoon title's, tested with mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setEpisodeTitle(String episodeTitle) {
        this.mEpisodeTitle = episodeTitle;
        synchronized(this) {
            // Bit 0x4 is the episode title's, tested with mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed under the same lock the setters use, so a concurrent setter's
        // bit lands either in this pass or in the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String thumb = mThumb;
        java.lang.String cartoonTitle = mCartoonTitle;
        java.lang.String episodeTitle = mEpisodeTitle;

        // 0x9 is the thumbnail bit 0x1 plus full refresh 0x8. After only setCartoonTitle the flags
        // are 0x2, and 0x2 & 0x9 = 0, so the image is not reloaded.
        if ((dirtyFlags & 0x9L) != 0) {
            ImageBindings.setImageUrl(this.mboundView1, thumb);
        }

        // 0xa is the cartoon title bit 0x2 plus full refresh 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, cartoonTitle);
        }

        // 0xc is the episode title bit 0x4 plus full refresh 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, episodeTitle);
        }
    }
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
