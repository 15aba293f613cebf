/*
 * Binds the hk_view_text_input_layout layout, whose root is a Material TextInputLayout wrapping a
 * TextInputEditText. inflate creates the view and passes it to bind. bind finds the edit text by
 * ID and, if it is not there, throws a NullPointerException carrying that ID's resource name.
 */
package co.belrabex.hyperkyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.belrabex.hyperkyc.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class HkViewTextInputLayoutBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  /**
   * The edit text found under the root; the container that draws its hint and error is the
   * TextInputLayout returned by getRoot, so callers need both.
   */
  @NonNull
  public final TextInputEditText textInputEditText;

  private HkViewTextInputLayoutBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputEditText textInputEditText) {
    this.rootView = rootView;
    this.textInputEditText = textInputEditText;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HkViewTextInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HkViewTextInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hk_view_text_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HkViewTextInputLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one child to find, the block breaks at most once, and the error can only name
      // textInputEditText.
      id = R.id.textInputEditText;
      TextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText == null) {
        break missingId;
      }

      return new HkViewTextInputLayoutBinding((TextInputLayout) rootView, textInputEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
