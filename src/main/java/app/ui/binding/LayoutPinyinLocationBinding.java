/*
 * Wraps the layout_pinyin_location layout, whose root is a LinearLayout, in typed fields for six
 * child views. These include a PinnedHeaderListView and a BladeView from the pinnedlistview
 * library. inflate inflates the layout and then calls bind, which looks up each child by ID in a
 * fixed order. It returns a binding only if all six are found, and otherwise throws a
 * NullPointerException naming the first missing ID.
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

import com.cyravan.pinnedlistview.BladeView;
import com.cyravan.pinnedlistview.PinnedHeaderListView;
import com.cyravan.sunautodaren.R;

/**
 * The private constructor means every instance passes through bind's checks.
 */
public final class LayoutPinyinLocationBinding implements ViewBinding {
  /**
   * Holds the root cast in bind, so getRoot returns a LinearLayout typed value.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout carSourceTopLayout;

  @NonNull
  public final FrameLayout containerCarSeries;

  @NonNull
  public final PinnedHeaderListView friendsDisplay;

  @NonNull
  public final BladeView friendsMyletterlistview;

  @NonNull
  public final TextView noData;

  @NonNull
  public final TextView tvTitle;

  private LayoutPinyinLocationBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout carSourceTopLayout, @NonNull FrameLayout containerCarSeries,
      @NonNull PinnedHeaderListView friendsDisplay, @NonNull BladeView friendsMyletterlistview,
      @NonNull TextView noData, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.carSourceTopLayout = carSourceTopLayout;
    this.containerCarSeries = containerCarSeries;
    this.friendsDisplay = friendsDisplay;
    this.friendsMyletterlistview = friendsMyletterlistview;
    this.noData = noData;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPinyinLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null. The inflater never attaches the view
   * itself; it is added here only after inflating, and bind runs after that step.
   */
  @NonNull
  public static LayoutPinyinLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_pinyin_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the final cast throws a ClassCastException. The ID lookups
   * search its descendants, not the root itself.
   */
  @NonNull
  public static LayoutPinyinLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.car_source_top_layout;
      RelativeLayout carSourceTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (carSourceTopLayout == null) {
        break missingId;
      }

      id = R.id.container_car_series;
      FrameLayout containerCarSeries = ViewBindings.findChildViewById(rootView, id);
      if (containerCarSeries == null) {
        break missingId;
      }

      id = R.id.friends_display;
      PinnedHeaderListView friendsDisplay = ViewBindings.findChildViewById(rootView, id);
      if (friendsDisplay == null) {
        break missingId;
      }

      id = R.id.friends_myletterlistview;
      BladeView friendsMyletterlistview = ViewBindings.findChildViewById(rootView, id);
      if (friendsMyletterlistview == null) {
        break missingId;
      }

      id = R.id.no_data;
      TextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null; only now is the root cast to
      // LinearLayout.
      return new LayoutPinyinLocationBinding((LinearLayout) rootView, carSourceTopLayout,
          containerCarSeries, friendsDisplay, friendsMyletterlistview, noData, tvTitle);
    }
    // The id variable still holds the ID whose lookup failed, and getResourceName gives its
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
