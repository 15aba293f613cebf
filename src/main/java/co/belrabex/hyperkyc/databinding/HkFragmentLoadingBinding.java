/*
 * Wraps the views of the hk_fragment_loading layout in one object whose fields are set once. Both
 * inflate overloads end in bind. bind looks up the branding include, the spinner image and the
 * loading-message text by ID under the root, builds a nested branding binding from the include,
 * and throws if any of them is absent. getRoot returns the ConstraintLayout root.
 */
package co.belrabex.hyperkyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.belrabex.hyperkyc.R;

public final class HkFragmentLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding built from the included view, so the include's own children are reached through
   * it.
   */
  @NonNull
  public final HkLayoutBrandingBinding includeBranding;

  @NonNull
  public final ImageView progressSpinnerImageView;

  @NonNull
  public final TextView tvLoadingMsg;

  private HkFragmentLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull HkLayoutBrandingBinding includeBranding,
      @NonNull ImageView progressSpinnerImageView, @NonNull TextView tvLoadingMsg) {
    this.rootView = rootView;
    this.includeBranding = includeBranding;
    this.progressSpinnerImageView = progressSpinnerImageView;
    this.tvLoadingMsg = tvLoadingMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HkFragmentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HkFragmentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater make layout params for the parent's
    // type while returning the layout's own root; addView attaches it only when asked.
    View root = inflater.inflate(R.layout.hk_fragment_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HkFragmentLoadingBinding bind(@NonNull View rootView) {
    // id keeps the last ID looked up, so a break out of the labeled block leaves it naming the
    // first missing view for the exception message.
    int id;
    missingId: {
      id = R.id.includeBranding;
      View includeBranding = ViewBindings.findChildViewById(rootView, id);
      if (includeBranding == null) {
        break missingId;
      }
      HkLayoutBrandingBinding binding_includeBranding = HkLayoutBrandingBinding.bind(includeBranding);

      id = R.id.progressSpinnerImageView;
      ImageView progressSpinnerImageView = ViewBindings.findChildViewById(rootView, id);
      if (progressSpinnerImageView == null) {
        break missingId;
      }

      id = R.id.tvLoadingMsg;
      TextView tvLoadingMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingMsg == null) {
        break missingId;
      }

      return new HkFragmentLoadingBinding((ConstraintLayout) rootView, binding_includeBranding,
          progressSpinnerImageView, tvLoadingMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
