/*
 * Holds the views of one hk_rv_item_doc row: a LinearLayout root, a chevron image, an icon image
 * and a name text. bind looks the three children up by ID and throws, naming the first absent one.
 * Both inflate overloads pass through bind, so every public field is set when a binding is
 * returned.
 */
package co.belrabex.hyperkyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.belrabex.hyperkyc.R;

import com.google.android.material.textview.MaterialTextView;

public final class HkRvItemDocBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root: bind fills it by casting rootView, not by an ID lookup, so it can
   * never be the missing view.
   */
  @NonNull
  public final LinearLayout documentItemConstraintLayout;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final MaterialTextView tvName;

  private HkRvItemDocBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout documentItemConstraintLayout, @NonNull ImageView ivChevron,
      @NonNull ImageView ivIcon, @NonNull MaterialTextView tvName) {
    this.rootView = rootView;
    this.documentItemConstraintLayout = documentItemConstraintLayout;
    this.ivChevron = ivChevron;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HkRvItemDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HkRvItemDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the call returns the row root; addView attaches it afterwards
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.hk_rv_item_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HkRvItemDocBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting the root before any lookup means a root of another type fails with a
      // ClassCastException rather than the missing-view NullPointerException.
      LinearLayout documentItemConstraintLayout = (LinearLayout) rootView;

      id = R.id.ivChevron;
      ImageView ivChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvName;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new HkRvItemDocBinding((LinearLayout) rootView, documentItemConstraintLayout,
          ivChevron, ivIcon, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
