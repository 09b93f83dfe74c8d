/*
 * Binds a Download to a list-row layout. setDownload stores the model, sets dirty bit 0x1 and
 * requests a rebind, and executeBindings later copies the download's title into the title
 * TextView. Bit 0x2 stands for a full refresh. The constructor calls invalidateAll, so the first
 * pass always writes the title, even when no download has been set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.surod.pom.tokuw.R;
import com.app.surod.pom.tokuw.model.Download;

public class DownloadItemBindingImpl extends DownloadItemBinding {

	@Nullable
	private static final IncludedLayouts includedLayouts;
	@Nullable
	private static final SparseIntArray viewIdMap;

	static {
		includedLayouts = null;
		viewIdMap = new SparseIntArray();
		// The trash icon goes to slot 2 of the three-slot bindings array, and the constructor
		// hands it to the base class as its ImageView.
		viewIdMap.put( R.id.trash, 2 );
	}

	@NonNull
	private final FrameLayout rootLayout;
	@NonNull
	private final TextView titleView;
	/**
	 * -1 sets every bit, so the binding counts as pending from the start. invalidateAll in the
	 * constructor narrows this to 0x2 straight away.
	 */
	private long dirtyFlags = -1;

	public DownloadItemBindingImpl(@NonNull DataBindingComponent bindingComponent,
	                               @NonNull View root) {
		// mapBindings fills three slots: 0 is the root, 1 is the title and 2 is the trash icon.
		this( bindingComponent, root,
				mapBindings( bindingComponent, root, 3, includedLayouts, viewIdMap )
		);
	}

	private DownloadItemBindingImpl(DataBindingComponent bindingComponent, View root,
	                                Object[] bindings) {
		super( bindingComponent, root, 0
				, ( ImageView ) bindings[2]
		);
		this.rootLayout = ( FrameLayout ) bindings[0];
		this.rootLayout.setTag( null );
		this.titleView = ( TextView ) bindings[1];
		this.titleView.setTag( null );
		setRootTag( root );
		// Schedules the first full bind.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized ( this ) {
			// Assigns rather than ORs, so a pending 0x1 is absorbed into the full-refresh bit.
			// executeBindings masks with 0x3 and treats both bits the same.
			dirtyFlags = 0x2L;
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
		boolean variableSet = true;
		// Variable id 3 is the download. Any other id returns false, telling the caller that this
		// binding does not own it.
		if( 3 == variableId ) {
			setDownload( ( Download ) variable );
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setDownload(@Nullable Download download) {
		this.mDownload = download;
		synchronized ( this ) {
			// OR keeps a pending full refresh. The lock matches executeBindings, which reads and
			// clears the flags in one step.
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged( 3 );
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The local field count is 0, so no observable fields are registered and none can report a
		// change.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized ( this ) {
			// Snapshot and clear happen under one lock, so a setDownload arriving mid-bind sets a
			// fresh bit and causes another pass instead of being lost.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		Download download = this.mDownload;

		String downloadTitle = null;
		// Either bit means the title must be refreshed. For example, flags 0x2 after invalidateAll
		// give 0x2 & 0x3 = 2, so the title is read.
		if( ( dirtyFlags & 0x3L ) != 0 ) {
			// With no download, downloadTitle stays null and null is passed to setText.
			if( download != null ) {
				// read download.title
				downloadTitle = download.getTitle();
			}
		}

		if( ( dirtyFlags & 0x3L ) != 0 ) {
			TextViewBindingAdapter.setText( this.titleView, downloadTitle );
		}
	}

}
