/*
 * Wraps the hk_view_textview_subtitle layout, whose root is a MaterialTextView, so the binding
 * holds that single view and getRoot hands it back.
 */
package co.belrabex.hyperkyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.belrabex.hyperkyc.R;

import com.google.android.material.textview.MaterialTextView;

public final class HkViewTextviewSubtitleBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  /**
   * Private, so instances come only from bind, called directly or through either inflate overload.
   */
  private HkViewTextviewSubtitleBinding(@NonNull MaterialTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HkViewTextviewSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HkViewTextviewSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hk_view_textview_subtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HkViewTextviewSubtitleBinding bind(@NonNull View rootView) {
    // Null is rejected before the cast because casting null to MaterialTextView would succeed and
    // store a null root; a non-null view of another type throws a ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HkViewTextviewSubtitleBinding((MaterialTextView) rootView);
  }
}
