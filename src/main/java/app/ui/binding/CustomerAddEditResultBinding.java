/*
 * The class name does not match the layout it inflates, activity_customer_add_edit_result. The
 * inflate overloads create that tree, and bind finds two buttons, an image, a LinearLayout and a
 * text view in that order. Only when all five exist does it build the instance around the
 * ConstraintLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyravan.sunautodaren.R;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomerAddEditResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final AppCompatImageView ivSuccess;

  @NonNull
  public final LinearLayout llWarn;

  @NonNull
  public final AppCompatTextView tvSuccess;

  /**
   * Private, so bind is the only way to get an instance, and only after every lookup has
   * succeeded.
   */
  private CustomerAddEditResultBinding(@NonNull ConstraintLayout root,
      @NonNull MaterialButton btnAction, @NonNull MaterialButton btnShare,
      @NonNull AppCompatImageView ivSuccess, @NonNull LinearLayout llWarn,
      @NonNull AppCompatTextView tvSuccess) {
    this.root = root;
    this.btnAction = btnAction;
    this.btnShare = btnShare;
    this.ivSuccess = ivSuccess;
    this.llWarn = llWarn;
    this.tvSuccess = tvSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CustomerAddEditResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerAddEditResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then adding the root by hand keeps the return value the layout
    // root. The parent, when given, still supplies LayoutParams of its own type.
    View root = inflater.inflate(R.layout.activity_customer_add_edit_result, parent, false);
    // A true flag with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerAddEditResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Labelled block: each null lookup breaks out with id still set to the failed view, skipping
    // the return. Only a full pass returns.
    missingId: {
      id = R.id.btn_action;
      MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_share;
      MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.iv_success;
      AppCompatImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.ll_warn;
      // Found as a LinearLayout; a view with this id but of another class throws
      // ClassCastException at this assignment instead of breaking out.
      LinearLayout llWarn = ViewBindings.findChildViewById(rootView, id);
      if (llWarn == null) {
        break missingId;
      }

      id = R.id.tv_success;
      AppCompatTextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      return new CustomerAddEditResultBinding((ConstraintLayout) rootView, btnAction, btnShare,
          ivSuccess, llWarn, tvSuccess);
    }
    // If both ll_warn and tv_success are missing, only ll_warn is named, since lookups stop at the
    // first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
