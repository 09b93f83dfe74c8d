/*
 * Wires the downloads screen layout, which holds an included toolbar, a RecyclerView and an add
 * container, and binds no model data of its own. Its work is keeping the included toolbar in step:
 * invalidation, pending checks, execution and the lifecycle owner are all forwarded to
 * toolbarBinding. Bit 0x1 marks a toolbar change and bit 0x2 a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.app.surod.pom.tokuw.R;

public class DownloadsActivityBindingImpl extends DownloadsActivityBinding {

	@Nullable
	private static final IncludedLayouts includedLayouts;
	@Nullable
	private static final SparseIntArray viewIdMap;

	static {
		// Four slots. The root at slot 0 includes layout_toolbar, and that layout's binding lands
		// in slot 1.
		includedLayouts = new IncludedLayouts( 4 );
		includedLayouts.setIncludes( 0
				, new String[]{"layout_toolbar"}
				, new int[]{1}
				, new int[]{R.layout.layout_toolbar} );
		viewIdMap = new SparseIntArray();
		// RecyclerView goes to slot 2 and the add container to slot 3, matching the casts in the
		// private constructor.
		viewIdMap.put( R.id.downloads_recyclerview, 2 );
		viewIdMap.put( R.id.add_container, 3 );
	}

	@NonNull
	private final LinearLayout rootLayout;
	private long dirtyFlags = -1;

	public DownloadsActivityBindingImpl(@NonNull DataBindingComponent bindingComponent,
	                                    @NonNull View root) {
		this( bindingComponent, root,
				mapBindings( bindingComponent, root, 4, includedLayouts, viewIdMap )
		);
	}

	private DownloadsActivityBindingImpl(DataBindingComponent bindingComponent, View root,
	                                     Object[] bindings) {
		// Local field count 1 reserves observable slot 0, which onFieldChange treats as the
		// toolbar binding.
		super( bindingComponent, root, 1
				, ( LinearLayout ) bindings[3]
				, ( RecyclerView ) bindings[2]
				, ( ToolbarBinding ) bindings[1]
		);
		this.rootLayout = ( LinearLayout ) bindings[0];
		this.rootLayout.setTag( null );
		setRootTag( root );
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized ( this ) {
			dirtyFlags = 0x2L;
		}
		// Also invalidates the toolbar, so a full refresh here redraws it too.
		toolbarBinding.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized ( this ) {
			if( dirtyFlags != 0 ) {
				return true;
			}
		}
		// Pending work in the toolbar counts as pending here, so anything that waits on this
		// binding also waits for the toolbar.
		if( toolbarBinding.hasPendingBindings() ) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch( localFieldId ) {
			case 0: {
				return onChangeToolbar( ( ToolbarBinding ) object, fieldId );
			}
		}
		return false;
	}

	private boolean onChangeToolbar(ToolbarBinding toolbar, int fieldId) {
		// Field id 0 sets bit 0x1 and returns true to report the change as handled. Other field
		// ids are ignored.
		if( fieldId == 0 ) {
			synchronized ( this ) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized ( this ) {
			// Flags are cleared without being read because this layout has no expressions of its
			// own. The only real work is flushing the toolbar binding.
			this.dirtyFlags = 0;
		}
		executeBindingsOn( this.toolbarBinding );
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner( lifecycleOwner );
		// Passes the same owner down, so any lifecycle-aware observation inside the toolbar
		// binding follows this screen's lifecycle.
		this.toolbarBinding.setLifecycleOwner( lifecycleOwner );
	}

}
