/*
 * Binds a Cartoon to a three-view item layout made of a root frame, the thumbnail and a title
 * text. setCartoon and invalidateAll only record a dirty bit and request a rebind. The data
 * binding framework later calls executeBindings, which takes and clears the bits under the
 * object's lock and pushes the cartoon's thumb URL and title into the views. A null cartoon binds
 * null to both views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ImageBindings;

import com.app.surod.pom.tokuw.model.Cartoon;

public class CartoonItemBindingImpl extends CartoonItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.TextView mboundView2;

    public CartoonItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills three slots from the root view, and the private constructor casts them
        // in that order: slot 0 the root frame, 1 the image, 2 the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CartoonItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.thumbnail.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts with the full-invalidate bit, so the first rebind pushes whatever cartoon is set,
        // even none.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 alone is enough: executeBindings treats
                // 0x1 and 0x2 the same.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id is ignored and reported back as false.
        if (1 == variableId) {
            setCartoon((Cartoon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCartoon(Cartoon cartoon) {
        this.mCartoon = cartoon;
        synchronized(this) {
            // Bit 0x1 marks the cartoon as changed, and it is set before the rebind is requested
            // so the pending pass sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            // Copies and clears under the lock, so a setCartoon that races with this pass sets a
            // fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cartoonThumb = null;
        java.lang.String cartoonTitle = null;
        com.app.surod.pom.tokuw.model.Cartoon cartoon = mCartoon;

        // The 0x3 mask covers both bits, so flags of 0x2 after invalidateAll or 0x1 after
        // setCartoon both lead here.
        if ((dirtyFlags & 0x3L) != 0) {



                if (cartoon != null) {
                    // read cartoon.thumb
                    cartoonThumb = cartoon.getThumb();
                    // read cartoon.title
                    cartoonTitle = cartoon.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindings.setImageUrl(this.thumbnail, cartoonThumb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, cartoonTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cartoon
        flag 1 (0x2L): null
    flag mapping end*/
}
