/*
 * Gives typed access to the item_share_list layout: a LinearLayout with a date text, a divider
 * view and a NoScrollListView. inflate builds the tree and bind looks the three children up by id
 * in that order. The holder is built only when all are found; otherwise bind throws with the name
 * of the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyravan.sunautodaren.R;
import com.cyravan.sunautodaren.ui.customview.NoScrollListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemShareListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final View dividerView;

  /**
   * Typed as the project's NoScrollListView, so a view with this id but another class makes bind
   * fail with ClassCastException at the lookup.
   */
  @NonNull
  public final NoScrollListView shareLogLv;

  private ItemShareListBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTv,
      @NonNull View dividerView, @NonNull NoScrollListView shareLogLv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.dividerView = dividerView;
    this.shareLogLv = shareLogLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached only by addView, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_share_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareListBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    // Example: with date_tv present and divider_view absent, id is R.id.divider_view at the break
    // and share_log_lv is never searched.
    missingId: {
      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.share_log_lv;
      NoScrollListView shareLogLv = ViewBindings.findChildViewById(rootView, id);
      if (shareLogLv == null) {
        break missingId;
      }

      return new ItemShareListBinding((LinearLayout) rootView, dateTv, dividerView, shareLogLv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
