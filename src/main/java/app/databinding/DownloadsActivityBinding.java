/*
 * Base binding for the downloads screen. It exposes the add container, the downloads RecyclerView
 * and the nested toolbar binding as public fields, so activity code can reach them directly.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DownloadsActivityBinding extends ViewDataBinding {

	// Bind Toolbar
	@NonNull
	public final ToolbarBinding toolbarBinding;
	@NonNull
	public final LinearLayout addContainer;
	@NonNull
	public final RecyclerView downloadsRecyclerView;

	protected DownloadsActivityBinding(Object bindingComponent, View root, int localFieldCount,
	                                   @NonNull LinearLayout addContainer,
	                                   @NonNull RecyclerView downloadsRecyclerView,
	                                   @NonNull ToolbarBinding toolbarBinding) {
		super( bindingComponent, root, localFieldCount );
		this.addContainer = addContainer;
		this.downloadsRecyclerView = downloadsRecyclerView;
		this.toolbarBinding = toolbarBinding;
		// Links the toolbar binding to this one as its container, so the toolbar's rebind requests
		// are routed through this binding.
		setContainedBinding( this.toolbarBinding );
	}

}
