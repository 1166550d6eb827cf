/*
 * Binds a title row: a ConstraintLayout root with a title text and a LinearLayoutCompat container
 * on the right. inflate builds the row from its resource, and bind resolves both views by id and
 * hands them to the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.sunautodaren.R;

public final class ItemCarConfigActTitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llRight;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemCarConfigActTitBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llRight, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.llRight = llRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarConfigActTitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the caller must attach getRoot() and the row gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarConfigActTitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent when one is given. If attachToParent is true with a null
    // parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_car_config_act_tit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarConfigActTitBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.ll_right;
      // The lookup result is cast to LinearLayoutCompat, so a view of another class under ll_right
      // throws ClassCastException.
      LinearLayoutCompat llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root, even once both children were found.
      return new ItemCarConfigActTitBinding((ConstraintLayout) rootView, llRight, tvTitle);
    }
    // ll_right is looked up first, so a row missing both views reports ll_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
