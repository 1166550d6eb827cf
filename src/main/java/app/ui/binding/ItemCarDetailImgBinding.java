/*
 * Wraps the item_car_detail_img layout, whose single element is itself the image, so no child
 * lookup is done.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyravan.sunautodaren.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemCarDetailImgBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  /**
   * Same object as the root: bind assigns one cast view to both fields.
   */
  @NonNull
  public final ShapeableImageView image;

  private ItemCarDetailImgBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarDetailImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarDetailImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_car_detail_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarDetailImgBinding bind(@NonNull View rootView) {
    // Without this check the casts below would accept null and build a binding holding nulls; here
    // the failure comes at once.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A top element other than ShapeableImageView throws ClassCastException here.
    ShapeableImageView image = (ShapeableImageView) rootView;

    return new ItemCarDetailImgBinding((ShapeableImageView) rootView, image);
  }
}
