package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyravan.sunautodaren.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binds activity_main: a frame container and a bottom navigation view inside a ConstraintLayout
 * root.
 */
public final class MainActivityBinding implements g1.c_2 {
  @c.m0_2 private final ConstraintLayout root;

  @c.m0_2 public final FrameLayout frameContainer;

  @c.m0_2 public final BottomNavigationView bottomNav;

  private MainActivityBinding(@c.m0_2 ConstraintLayout root,
      @c.m0_2 FrameLayout frameContainer, @c.m0_2 BottomNavigationView bottomNav) {
    this.root = root;
    this.frameContainer = frameContainer;
    this.bottomNav = bottomNav;
  }

  @Override
  @c.m0_2
  public ConstraintLayout getRoot() {
    return root;
  }

  @c.m0_2
  public static MainActivityBinding inflate(@c.m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added by hand after an unattached inflate, so bind sees the layout root. parent
   * must be non-null when attachToParent is true.
   */
  @c.m0_2
  public static MainActivityBinding inflate(@c.m0_2 LayoutInflater inflater,
      @c.o0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @c.m0_2
  public static MainActivityBinding bind(@c.m0_2 View rootView) {
    // id holds the view being looked up; a failed lookup breaks out to report it.
    int id;
    // If frame_container is missing, nav_bot is never looked up, so only frame_container appears
    // in the exception.
    missingId: {
      id = R.id.frame_container;
      FrameLayout frameContainer = g1.d_2.a(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.nav_bot;
      BottomNavigationView bottomNav = g1.d_2.a(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new MainActivityBinding((ConstraintLayout) rootView, frameContainer, bottomNav);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
