package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyravan.sunautodaren.R;

/**
 * Wraps layout_main_car_banner. iv_banner is the only required child.
 */
public final class CarBannerBinding implements g1.c_2 {
  @c.m0_2 private final ConstraintLayout root;

  @c.m0_2 public final AppCompatImageView bannerImage;

  private CarBannerBinding(@c.m0_2 ConstraintLayout root,
      @c.m0_2 AppCompatImageView bannerImage) {
    this.root = root;
    this.bannerImage = bannerImage;
  }

  @Override
  @c.m0_2
  public ConstraintLayout getRoot() {
    return root;
  }

  @c.m0_2
  public static CarBannerBinding inflate(@c.m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and then adds the root by hand, so bind gets the layout root rather than
   * the parent. parent must be non-null when attachToParent is true.
   */
  @c.m0_2
  public static CarBannerBinding inflate(@c.m0_2 LayoutInflater inflater,
      @c.o0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_main_car_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @c.m0_2
  public static CarBannerBinding bind(@c.m0_2 View rootView) {
    // id holds the view being looked up; a failed lookup breaks out to report it.
    int id;
    missingId: {
      id = R.id.iv_banner;
      AppCompatImageView bannerImage = g1.d_2.a(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws.
      return new CarBannerBinding((ConstraintLayout) rootView, bannerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
