/*
 * Gives typed access to the views of the hk_fragment_form layout. Both inflate overloads inflate
 * that layout and pass its root to bind. bind looks up each required child by id and wraps them in
 * one binding. The included branding layout is bound through HkLayoutBrandingBinding and exposed
 * as that binding rather than as a view. A layout that lacks any of the ids makes bind throw
 * instead of returning a partial binding.
 */
package co.belrabex.hyperkyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.belrabex.hyperkyc.R;

import com.google.android.material.button.MaterialButton;

public final class HkFragmentFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnNegative;

  @NonNull
  public final MaterialButton btnPositive;

  @NonNull
  public final ConstraintLayout clLegacyUI;

  /**
   * Binding of the included branding layout, so callers reach its view as
   * includeBranding.llBrandingRoot.
   */
  @NonNull
  public final HkLayoutBrandingBinding includeBranding;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private because instances come only from bind, after every view has been found; that is why
   * every field can be non-null.
   */
  private HkFragmentFormBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnNegative,
      @NonNull MaterialButton btnPositive, @NonNull ConstraintLayout clLegacyUI,
      @NonNull HkLayoutBrandingBinding includeBranding, @NonNull ImageView ivBack,
      @NonNull LinearLayout llContent, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.clLegacyUI = clLegacyUI;
    this.includeBranding = includeBranding;
    this.ivBack = ivBack;
    this.llContent = llContent;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HkFragmentFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HkFragmentFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params for it,
    // while attaching stays under this method's control. When attachToParent is true, the parent
    // must be non-null.
    View root = inflater.inflate(R.layout.hk_fragment_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HkFragmentFormBinding bind(@NonNull View rootView) {
    // The id is set before each lookup, so after any break out of the labelled block it names the
    // view that was missing. The block is left normally only through the return.
    int id;
    missingId: {
      id = R.id.btnNegative;
      MaterialButton btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      MaterialButton btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.clLegacyUI;
      ConstraintLayout clLegacyUI = ViewBindings.findChildViewById(rootView, id);
      if (clLegacyUI == null) {
        break missingId;
      }

      id = R.id.includeBranding;
      // An include is found as a plain View, whose id is the include tag's id, and is then bound
      // with the included layout's own binding class.
      View includeBranding = ViewBindings.findChildViewById(rootView, id);
      if (includeBranding == null) {
        break missingId;
      }
      HkLayoutBrandingBinding binding_includeBranding = HkLayoutBrandingBinding.bind(includeBranding);

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new HkFragmentFormBinding((LinearLayout) rootView, btnNegative, btnPositive,
          clLegacyUI, binding_includeBranding, ivBack, llContent, tvSubTitle, tvTitle);
    }
    // getResourceName gives the id's full resource name, so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
