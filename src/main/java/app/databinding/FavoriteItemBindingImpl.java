/*
 * Binds one Favorite's image URL and title to an image view and a text view. The public
 * constructor maps a three-slot array with no id lookups, and the private constructor keeps slots
 * 1 and 2 and then invalidates everything. setFavorite sets bit 0x1 and invalidateAll sets 0x2.
 * executeBindings clears the flags under the lock, and when either bit is set it reads both values
 * from the Favorite and pushes them to the two views together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ImageBindings;

public class FavoriteItemBindingImpl extends FavoriteItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; both bound views come from slots 1 and 2 of the mapped
        // array.
        sViewsWithIds = null;
    }
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;

    public FavoriteItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FavoriteItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        root.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass fills both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, covered by the 0x3 mask in executeBindings.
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
        // 13 is the only id this layout accepts; any other id returns false.
        if (13 == variableId) {
            setFavorite((com.app.surod.pom.tokuw.model.Favorite) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFavorite(com.app.surod.pom.tokuw.model.Favorite Favorite) {
        this.mFavorite = Favorite;
        synchronized(this) {
            // Bit 0x1 marks a new Favorite; it shares mask 0x3 with the full-refresh bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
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
        com.app.surod.pom.tokuw.model.Favorite favorite = mFavorite;

        // Both views share one mask because both read from the same Favorite. After setFavorite
        // the flags are 0x1, and 0x1 & 0x3 = 1, so both image and title refresh.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String favoriteImage = null;
            java.lang.String favoriteTitle = null;
            // With a null Favorite both values stay null, and null is still passed to both
            // adapters rather than skipping them.
            if (favorite != null) {
                favoriteImage = favorite.getImgUrl();
                favoriteTitle = favorite.getTitle();
            }
            ImageBindings.setImageUrl(this.mboundView1, favoriteImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, favoriteTitle);
        }
    }
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
