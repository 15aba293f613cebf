/*
 * Binds the views of the hk_activity_main layout to typed fields so callers reach them without
 * repeated lookups. Either inflate overload inflates the layout and passes the root to bind, or
 * bind can be called directly on an already inflated root. bind looks up four required child views
 * by ID and builds the binding only when all are present. Otherwise it throws, naming the first
 * missing ID.
 */
package co.belrabex.hyperkyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.belrabex.hyperkyc.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class HkActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView progressSpinnerImageView;

  @NonNull
  public final MaterialTextView tvRetryTitle;

  private HkActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnRetry, @NonNull FrameLayout flContent,
      @NonNull ImageView progressSpinnerImageView, @NonNull MaterialTextView tvRetryTitle) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.flContent = flContent;
    this.progressSpinnerImageView = progressSpinnerImageView;
    this.tvRetryTitle = tvRetryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HkActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HkActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout params, while the
    // explicit addView below decides attachment.
    View root = inflater.inflate(R.layout.hk_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HkActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break out with id still holding the ID that was not
    // found, so the error can name it.
    missingId: {
      id = R.id.btnRetry;
      MaterialButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.progressSpinnerImageView;
      ImageView progressSpinnerImageView = ViewBindings.findChildViewById(rootView, id);
      if (progressSpinnerImageView == null) {
        break missingId;
      }

      id = R.id.tvRetryTitle;
      MaterialTextView tvRetryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRetryTitle == null) {
        break missingId;
      }

      return new HkActivityMainBinding((ConstraintLayout) rootView, btnRetry, flContent,
          progressSpinnerImageView, tvRetryTitle);
    }
    // Example: if btnRetry is found but flContent is not, id holds R.id.flContent here and its
    // full resource name goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
