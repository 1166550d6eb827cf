/*
 * Binds the item_daren_task layout: a ConstraintLayout root with a MaterialButton and two
 * AppCompatTextViews. Both inflate overloads funnel into bind, which checks the three children in
 * order and throws, naming the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.sunautodaren.R;
import com.google.android.material.button.MaterialButton;

public final class DaRenTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnStatus;

  @NonNull
  public final AppCompatTextView tvTaskDes;

  @NonNull
  public final AppCompatTextView tvTaskName;

  private DaRenTaskBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnStatus,
      @NonNull AppCompatTextView tvTaskDes, @NonNull AppCompatTextView tvTaskName) {
    this.rootView = rootView;
    this.btnStatus = btnStatus;
    this.tvTaskDes = tvTaskDes;
    this.tvTaskName = tvTaskName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DaRenTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaRenTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, which bind casts to
    // ConstraintLayout. parent still supplies LayoutParams, and the optional addView afterwards
    // requires it to be non-null.
    View root = inflater.inflate(R.layout.item_daren_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaRenTaskBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any missing view jump straight to the error path with id still
    // holding that view's ID. Example: tv_task_des is named when only that one is absent.
    missingId: {
      id = R.id.btn_status;
      MaterialButton btnStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnStatus == null) {
        break missingId;
      }

      id = R.id.tv_task_des;
      AppCompatTextView tvTaskDes = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDes == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      AppCompatTextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      // Runs only when btn_status, tv_task_des and tv_task_name were all found.
      return new DaRenTaskBinding((ConstraintLayout) rootView, btnStatus, tvTaskDes, tvTaskName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
