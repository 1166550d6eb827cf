package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyravan.sunautodaren.R;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

/**
 * Binds layout_main_car_header. The banner, app name image and text, description, tab layout and
 * top background are all required.
 */
public final class CarHeaderBinding implements g1.c_2 {
  @c.m0_2 private final ConstraintLayout root;

  @c.m0_2 public final Banner bannerView;

  @c.m0_2 public final AppCompatImageView appNameImage;

  @c.m0_2 public final TabLayout tabLayout;

  @c.m0_2 public final AppCompatTextView appDescText;

  @c.m0_2 public final AppCompatTextView appNameText;

  @c.m0_2 public final View topBackground;

  private CarHeaderBinding(@c.m0_2 ConstraintLayout root, @c.m0_2 Banner bannerView,
      @c.m0_2 AppCompatImageView appNameImage, @c.m0_2 TabLayout tabLayout,
      @c.m0_2 AppCompatTextView appDescText, @c.m0_2 AppCompatTextView appNameText,
      @c.m0_2 View topBackground) {
    this.root = root;
    this.bannerView = bannerView;
    this.appNameImage = appNameImage;
    this.tabLayout = tabLayout;
    this.appDescText = appDescText;
    this.appNameText = appNameText;
    this.topBackground = topBackground;
  }

  @Override
  @c.m0_2
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Without a parent, the root is not attached and gets no layout params from a container.
   */
  @c.m0_2
  public static CarHeaderBinding inflate(@c.m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating unattached keeps the layout root as the returned view for bind. parent must be
   * non-null when attachToParent is true, or addView throws.
   */
  @c.m0_2
  public static CarHeaderBinding inflate(@c.m0_2 LayoutInflater inflater,
      @c.o0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_main_car_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run banner, iv_app_name, tab_cars, tv_app_des, tv_app_name, then view_top_bg. The first
   * absent one is reported and the rest are skipped.
   */
  @c.m0_2
  public static CarHeaderBinding bind(@c.m0_2 View rootView) {
    // id holds the view being looked up; a failed lookup breaks out to report it.
    int id;
    missingId: {
      id = R.id.banner;
      Banner bannerView = g1.d_2.a(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.iv_app_name;
      AppCompatImageView appNameImage = g1.d_2.a(rootView, id);
      if (appNameImage == null) {
        break missingId;
      }

      id = R.id.tab_cars;
      TabLayout tabLayout = g1.d_2.a(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_app_des;
      AppCompatTextView appDescText = g1.d_2.a(rootView, id);
      if (appDescText == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      AppCompatTextView appNameText = g1.d_2.a(rootView, id);
      if (appNameText == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      View topBackground = g1.d_2.a(rootView, id);
      if (topBackground == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new CarHeaderBinding((ConstraintLayout) rootView, bannerView, appNameImage, tabLayout,
          appDescText, appNameText, topBackground);
    }
    // The message carries the full resource name built from the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
