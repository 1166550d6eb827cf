/*
 * Binds a share history entry: a LinearLayout root with a date text, a divider view and a
 * NoScrollListView of share log rows. inflate creates the entry from its resource, and bind
 * resolves the three children by id before the private constructor stores them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.sunautodaren.R;
import com.cyravan.sunautodaren.ui.customview.NoScrollListView;

public final class ItemShareHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final View dividerView;

  @NonNull
  public final NoScrollListView shareLogLv;

  private ItemShareHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTv,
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
  public static ItemShareHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent when given. A true attachToParent with a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_share_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareHistoryBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.divider_view;
      // dividerView is typed as a plain View, so any view class under divider_view is accepted.
      // The other two lookups throw ClassCastException for a view of the wrong class.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.share_log_lv;
      NoScrollListView shareLogLv = ViewBindings.findChildViewById(rootView, id);
      if (shareLogLv == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout.
      return new ItemShareHistoryBinding((LinearLayout) rootView, dateTv, dividerView, shareLogLv);
    }
    // date_tv is checked first, so an entry missing both the date and the list reports date_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
