/*
 * Binds the views of layout_car_series_fragment, whose root LinearLayout serves both as getRoot
 * and as the container field, so the two are one view. Inflating passes the layout root to bind,
 * which looks up only the pinned header list by id. If that list is absent, bind throws with the
 * id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.sticky.PinnedHeaderListView;
import com.cyravan.sunautodaren.R;

public final class CarSeriesFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final PinnedHeaderListView pinnedListView;

  private CarSeriesFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull PinnedHeaderListView pinnedListView) {
    this.rootView = rootView;
    this.container = container;
    this.pinnedListView = pinnedListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarSeriesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarSeriesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root, not parent; attaching happens
    // only in the branch below.
    View root = inflater.inflate(R.layout.layout_car_series_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarSeriesFragmentBinding bind(@NonNull View rootView) {
    // The root view itself doubles as the container.
    int id;
    missingId: {
      // A root that is not a LinearLayout fails here with ClassCastException before any id is
      // searched.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.pinnedListView;
      PinnedHeaderListView pinnedListView = ViewBindings.findChildViewById(rootView, id);
      if (pinnedListView == null) {
        break missingId;
      }

      return new CarSeriesFragmentBinding((LinearLayout) rootView, container, pinnedListView);
    }
    // getResourceName yields the package:type/entry form, so the message gives the full resource
    // name of pinnedListView's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
