/*
 * Binds a title string and a thumbnail URL to a text view and an image view, and keeps left and
 * right images found by id. The public constructor maps a five-slot array. The private constructor
 * passes slots 3 and 4 to the superclass, keeps slots 1 and 2 as bound views and invalidates.
 * setTitle sets bit 0x1, setThumb sets 0x2 and invalidateAll sets 0x4. executeBindings clears the
 * flags under the lock and updates each view only when its own bit or the full-refresh bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ImageBindings;

import com.app.surod.pom.tokuw.R;

public class ItemTitleThumbBindingImpl extends ItemTitleThumbBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // left_image and right_image go to slots 3 and 4 for the superclass; slots 1 and 2 are the
        // bound image and text views.
        sViewsWithIds.put(R.id.left_image, 3);
        sViewsWithIds.put(R.id.right_image, 4);
    }
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;

    public ItemTitleThumbBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTitleThumbBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Bound views have their tags cleared once mapping has used them.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, included in both masks.
                mDirtyFlags = 0x4L;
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
        // Id 17 sets the title and 16 the thumbnail, the same id 16 the episode row binding uses
        // for its thumb; other ids return false.
        if (17 == variableId) {
            setTitle((String) variable);
        }
        else if (16 == variableId) {
            setThumb((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(String title) {
        // Writes the inherited title field; bit 0x1 is tested by mask 0x5.
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setThumb(String thumb) {
        // Writes the inherited thumb field; bit 0x2 is tested by mask 0x6.
        this.thumb = thumb;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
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
        java.lang.String title = this.title;
        java.lang.String thumb = this.thumb;

        // 0x5 is the title bit 0x1 plus full refresh 0x4. After only setThumb the flags are 0x2:
        // 0x2 & 0x5 = 0 leaves the text alone, while 0x2 & 0x6 reloads the image.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            ImageBindings.setImageUrl(this.mboundView1, thumb);
        }
    }
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
