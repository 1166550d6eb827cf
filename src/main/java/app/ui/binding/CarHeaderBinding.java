/*
 * Binds the car header layout. Its ConstraintLayout root holds a Banner carousel, an app name
 * image and text, a description text, a TabLayout and a top background view. inflate produces the
 * detached root and passes it to bind, which resolves all six children in a fixed order. The first
 * missing child ends the lookup, and its resource name goes into the exception message, so the
 * crash shows which ID the layout lacks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyravan.sunautodaren.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

public final class CarHeaderBinding implements ViewBinding {
  @NonNull private final ConstraintLayout root;

  /**
   * Typed as the Banner carousel class, so its API is available without a cast.
   */
  @NonNull public final Banner bannerView;

  @NonNull public final AppCompatImageView appNameImage;

  @NonNull public final TabLayout tabLayout;

  @NonNull public final AppCompatTextView appDescText;

  @NonNull public final AppCompatTextView appNameText;

  /**
   * Looked up as a plain View, so a view of any class with this ID satisfies the binding.
   */
  @NonNull public final View topBackground;

  private CarHeaderBinding(@NonNull ConstraintLayout root, @NonNull Banner bannerView,
      @NonNull AppCompatImageView appNameImage, @NonNull TabLayout tabLayout,
      @NonNull AppCompatTextView appDescText, @NonNull AppCompatTextView appNameText,
      @NonNull View topBackground) {
    this.root = root;
    this.bannerView = bannerView;
    this.appNameImage = appNameImage;
    this.tabLayout = tabLayout;
    this.appDescText = appDescText;
    this.appNameText = appNameText;
    this.topBackground = topBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout params from
    // parent without adding the root to it.
    View root = inflater.inflate(R.layout.layout_main_car_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; a failed lookup breaks out to report it.
    int id;
    missingId: {
      // Lookups run in this order. If both banner and tab_cars are absent, only banner's name is
      // reported, because the first failure breaks out.
      id = R.id.banner;
      Banner bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.iv_app_name;
      AppCompatImageView appNameImage = ViewBindings.findChildViewById(rootView, id);
      if (appNameImage == null) {
        break missingId;
      }

      id = R.id.tab_cars;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_app_des;
      AppCompatTextView appDescText = ViewBindings.findChildViewById(rootView, id);
      if (appDescText == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      AppCompatTextView appNameText = ViewBindings.findChildViewById(rootView, id);
      if (appNameText == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      View topBackground = ViewBindings.findChildViewById(rootView, id);
      if (topBackground == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast assumes the layout's root is a
      // ConstraintLayout.
      return new CarHeaderBinding((ConstraintLayout) rootView, bannerView, appNameImage, tabLayout,
          appDescText, appNameText, topBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
