/*
 * Binds the message layout, capturing its root LinearLayout and its message TextView, but carries
 * no data expressions. Its dirty flag only tracks whether a bind pass is still due, and
 * executeBindings merely clears it. Callers therefore set the message text on the view themselves.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.app.surod.pom.tokuw.R;

public class MessageItemBindingImpl extends MessageBinding {

	@Nullable
	private static final IncludedLayouts includedLayouts;
	@Nullable
	private static final SparseIntArray viewIdMap;

	static {
		includedLayouts = null;
		viewIdMap = new SparseIntArray();
		// The message TextView goes to slot 1 of the two-slot array. Slot 0 is the root.
		viewIdMap.put( R.id.tvMessage, 1 );
	}

	@NonNull
	private final LinearLayout rootLayout;
	private long dirtyFlags = -1;

	public MessageItemBindingImpl(@NonNull DataBindingComponent bindingComponent,
	                              @NonNull View root) {
		this( bindingComponent, root,
				mapBindings( bindingComponent, root, 2, includedLayouts, viewIdMap )
		);
	}

	private MessageItemBindingImpl(DataBindingComponent bindingComponent, View root,
	                               Object[] bindings) {
		super( bindingComponent, root, 0
				, ( TextView ) bindings[1]
		);
		this.rootLayout = ( LinearLayout ) bindings[0];
		this.rootLayout.setTag( null );
		setRootTag( root );
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized ( this ) {
			// Bit 0x1 means a full refresh. Apart from the initial -1, no other method sets a bit.
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized ( this ) {
			return dirtyFlags != 0;
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized ( this ) {
			// Clearing the flag is all the work here. After it, hasPendingBindings reports false
			// until the next invalidateAll.
			this.dirtyFlags = 0;
		}

	}

}
