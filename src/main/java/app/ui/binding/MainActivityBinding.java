/*
 * Binds the main screen layout: a ConstraintLayout root with a FrameLayout container and a bottom
 * navigation view. inflate produces the detached root, and bind looks up the two children. bind
 * either builds the binding or throws with the resource name of whichever child is found missing
 * first.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyravan.sunautodaren.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class MainActivityBinding implements ViewBinding {
  @NonNull private final ConstraintLayout root;

  /**
   * This is the FrameLayout found under frame_container. The binding only holds the reference and
   * puts nothing in it.
   */
  @NonNull public final FrameLayout frameContainer;

  @NonNull public final BottomNavigationView bottomNav;

  private MainActivityBinding(@NonNull ConstraintLayout root,
      @NonNull FrameLayout frameContainer, @NonNull BottomNavigationView bottomNav) {
    this.root = root;
    this.frameContainer = frameContainer;
    this.bottomNav = bottomNav;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; a failed lookup breaks out to report it.
    int id;
    missingId: {
      // The container is checked first, so a layout lacking both children reports frame_container.
      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.nav_bot;
      // Typed as the Material BottomNavigationView. A view of another class under nav_bot fails
      // the assignment with ClassCastException.
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      // Reached after both lookups succeed. The root cast requires the layout's top element to be
      // a ConstraintLayout.
      return new MainActivityBinding((ConstraintLayout) rootView, frameContainer, bottomNav);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
