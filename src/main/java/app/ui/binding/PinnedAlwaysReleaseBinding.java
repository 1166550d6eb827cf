/*
 * Binds the pinned_listview_always_release layout, whose root is a LinearLayout, to a FlowLayout,
 * a FrameLayout, a RelativeLayout and a TextView. Inflation always goes through bind, which
 * requires all four ids and throws a NullPointerException naming the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.pinnedlistview.FlowLayout;
import com.cyravan.sunautodaren.R;

public final class PinnedAlwaysReleaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name differs from its id: this view is looked up under fl_alwaysbrand, and
   * searchFrame under fl_search, so searching the layout for the field names will not find them.
   */
  @NonNull
  public final FlowLayout flowAlwaysbrand;

  @NonNull
  public final FrameLayout searchFrame;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TextView tvSearch;

  private PinnedAlwaysReleaseBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout flowAlwaysbrand, @NonNull FrameLayout searchFrame,
      @NonNull RelativeLayout rlSearch, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.flowAlwaysbrand = flowAlwaysbrand;
    this.searchFrame = searchFrame;
    this.rlSearch = rlSearch;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinnedAlwaysReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinnedAlwaysReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation makes the inflater return the layout root, which bind casts to
    // LinearLayout; parent, if given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.pinned_listview_always_release, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinnedAlwaysReleaseBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    // Ids are checked in this order; with fl_search and tv_search both absent, only fl_search is
    // reported, because the break skips the rest.
    missingId: {
      id = R.id.fl_alwaysbrand;
      FlowLayout flowAlwaysbrand = ViewBindings.findChildViewById(rootView, id);
      if (flowAlwaysbrand == null) {
        break missingId;
      }

      id = R.id.fl_search;
      FrameLayout searchFrame = ViewBindings.findChildViewById(rootView, id);
      if (searchFrame == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      return new PinnedAlwaysReleaseBinding((LinearLayout) rootView, flowAlwaysbrand, searchFrame,
          rlSearch, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
