package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import c.m0_2;
import c.o0_2;

import com.cyravan.sunautodaren.R;
import com.makeramen.roundedimageview.RoundedImageView;

import g1.c_2;

/**
 * item_img has a single view, and the root is that image.
 */
public final class ItemImgBinding implements c_2 {
  @m0_2
  private final RoundedImageView rootView;

  @m0_2
  public final RoundedImageView image;

  private ItemImgBinding(@m0_2 RoundedImageView rootView, @m0_2 RoundedImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @m0_2
  public RoundedImageView getRoot() {
    return rootView;
  }

  @m0_2
  public static ItemImgBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static ItemImgBinding inflate(@m0_2 LayoutInflater inflater, @o0_2 ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static ItemImgBinding bind(@m0_2 View rootView) {
    // There is no child lookup to fail, so a null root is rejected here, with the parameter name
    // as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RoundedImageView. image and rootView always
    // refer to one object.
    RoundedImageView image = (RoundedImageView) rootView;

    return new ItemImgBinding((RoundedImageView) rootView, image);
  }
}
