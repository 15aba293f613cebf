/*
 * Binding for the hk_layout_branding layout, whose root LinearLayout is the only view it exposes,
 * both through getRoot and as llBrandingRoot. inflate inflates the layout and passes it to bind.
 * bind does no id lookup, so it can fail only on a null root or on a root that is not a
 * LinearLayout.
 */
package co.belrabex.hyperkyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.belrabex.hyperkyc.R;

public final class HkLayoutBrandingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBrandingRoot;

  private HkLayoutBrandingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBrandingRoot) {
    this.rootView = rootView;
    this.llBrandingRoot = llBrandingRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HkLayoutBrandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HkLayoutBrandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hk_layout_branding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** llBrandingRoot is the root itself (an include gives the root the include's id) */
  @NonNull
  public static HkLayoutBrandingBinding bind(@NonNull View rootView) {
    // The explicit check makes a null view fail with the parameter name rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException when the view handed in, such as the include found by
    // HkFragmentFormBinding, is not a LinearLayout.
    LinearLayout llBrandingRoot = (LinearLayout) rootView;
    return new HkLayoutBrandingBinding((LinearLayout) rootView, llBrandingRoot);
  }
}
