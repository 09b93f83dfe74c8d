/*
 * Abstract binding for the native ad layout, exposing its LinearLayout container as a final field
 * assigned by the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class NativeAdBinding extends ViewDataBinding {
  public final LinearLayout adContainer;

  protected NativeAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
  }
}
