/*
 * Binds layout_scrolling_toolbar: a CoordinatorLayout root holding an AppBarLayout, a FrameLayout
 * and a Toolbar, all required. inflate creates the tree detached, optionally adds it to a parent,
 * then calls bind. bind searches app_bar, content_parent and toolbar in that order and builds the
 * binding only if all three are present; the first absent one is named in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.sunautodaren.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ScrollingToolbarBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * FrameLayout bound by content_parent, exposed for callers to use directly.
   */
  @NonNull
  public final FrameLayout contentParent;

  /**
   * The androidx.appcompat Toolbar, not android.widget.Toolbar, bound by toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  private ScrollingToolbarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull FrameLayout contentParent,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.contentParent = contentParent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollingToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollingToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_scrolling_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollingToolbarBinding bind(@NonNull View rootView) {
    // Breaking out of the block means a required view is missing; id names it.
    int id;
    missingId: {
      // findChildViewById searches within each child's subtree, so toolbar is found even if it
      // sits inside another child such as the app bar.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.content_parent;
      FrameLayout contentParent = ViewBindings.findChildViewById(rootView, id);
      if (contentParent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ScrollingToolbarBinding((CoordinatorLayout) rootView, appBar, contentParent,
          toolbar);
    }
    // If app_bar and content_parent are found but toolbar is not, id is R.id.toolbar here and the
    // message ends with id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
