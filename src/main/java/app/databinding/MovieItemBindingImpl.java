/*
 * Binds a Movie to a list row made of an image view and a text view. setMovie or setVariable
 * stores the movie and sets dirty bit 0x1; invalidateAll sets bit 0x2. Either path calls
 * requestRebind, which schedules executeBindings. That method copies and clears the bits under the
 * lock, then sends the movie's thumb URL through ImageBindings.setImageUrl and its title into the
 * text view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ImageBindings;

public class MovieItemBindingImpl extends MovieItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;

    public MovieItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the tagged views of root into a three-slot array. Slots 1 and 2 hold
        // the image view and the text view, and no id-only views or includes are looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MovieItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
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
                // Assigning rather than OR-ing leaves only the invalidate bit. That is enough,
                // because executeBindings tests both bits together with the mask 0x3.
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
        // Only variable id 14 is accepted. Any other id leaves the binding unchanged and returns
        // false, so the caller knows nothing was set.
        if (14 == variableId) {
            setMovie((com.app.surod.pom.tokuw.model.Movie) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMovie(com.app.surod.pom.tokuw.model.Movie Movie) {
        this.mMovie = Movie;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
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
        com.app.surod.pom.tokuw.model.Movie movie = mMovie;

        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String movieImage = null;
            java.lang.String movieTitle = null;
            // A null movie leaves both values null, so both setters receive null instead of
            // keeping the previous row's values.
            if (movie != null) {
                movieImage = movie.getThumb();
                movieTitle = movie.getTitle();
            }
            ImageBindings.setImageUrl(this.mboundView1, movieImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, movieTitle);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x2 before any
     * binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
