/*
 * Base binding for a single-message layout. It exposes the message TextView so callers can fill it
 * directly, since it declares no bindable variables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MessageBinding extends ViewDataBinding {

	// Message text
	@NonNull
	public final TextView message;

	protected MessageBinding(Object bindingComponent,
	                         View root, int localFieldCount,
	                         @NonNull TextView message) {
		super( bindingComponent, root, localFieldCount );
		this.message = message;
	}

}
