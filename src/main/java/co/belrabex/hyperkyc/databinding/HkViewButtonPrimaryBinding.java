/*
 * Wraps the hk_view_button_primary layout, whose root is itself a MaterialButton, so the binding
 * holds only that button and getRoot returns it. Both inflate overloads end in bind, which does no
 * ID lookups.
 */
package co.belrabex.hyperkyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.belrabex.hyperkyc.R;

import com.google.android.material.button.MaterialButton;

public final class HkViewButtonPrimaryBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  private HkViewButtonPrimaryBinding(@NonNull MaterialButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static HkViewButtonPrimaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HkViewButtonPrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hk_view_button_primary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HkViewButtonPrimaryBinding bind(@NonNull View rootView) {
    // Explicit check so a null view fails here, naming rootView, because casting null would
    // succeed and leave a null root; a non-null root of another type instead fails the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HkViewButtonPrimaryBinding((MaterialButton) rootView);
  }
}
