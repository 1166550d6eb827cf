/*
 * Binds the car_base_white_title layout, whose LinearLayout root is exposed both through getRoot
 * and as the container field. bind looks up five child views by id in a fixed order and builds the
 * instance only when all are found. Otherwise it throws, naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyravan.sunautodaren.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CarBaseWhiteTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView backIv;

  /**
   * Refers to the root view itself rather than to a child, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView contactUsImage;

  @NonNull
  public final TextView releaseTv;

  @NonNull
  public final TextView titleCenterTv;

  @NonNull
  public final TextView tvRight;

  private CarBaseWhiteTitleBinding(@NonNull LinearLayout root, @NonNull ImageView backIv,
      @NonNull LinearLayout container, @NonNull ImageView contactUsImage,
      @NonNull TextView releaseTv, @NonNull TextView titleCenterTv, @NonNull TextView tvRight) {
    this.root = root;
    this.backIv = backIv;
    this.container = container;
    this.contactUsImage = contactUsImage;
    this.releaseTv = releaseTv;
    this.titleCenterTv = titleCenterTv;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CarBaseWhiteTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so no LayoutParams are built from the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarBaseWhiteTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.car_base_white_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarBaseWhiteTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.back_iv;
      // The lookup searches the root's descendants; a null result breaks out with id still set to
      // back_iv.
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      // Placed between lookups but changes no id, so a later failure still reports the right view.
      // The cast needs the root to be a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.contact_us_image;
      ImageView contactUsImage = ViewBindings.findChildViewById(rootView, id);
      if (contactUsImage == null) {
        break missingId;
      }

      id = R.id.release_tv;
      TextView releaseTv = ViewBindings.findChildViewById(rootView, id);
      if (releaseTv == null) {
        break missingId;
      }

      id = R.id.title_center_tv;
      TextView titleCenterTv = ViewBindings.findChildViewById(rootView, id);
      if (titleCenterTv == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as container, both as the same
      // LinearLayout.
      return new CarBaseWhiteTitleBinding((LinearLayout) rootView, backIv, container, contactUsImage,
          releaseTv, titleCenterTv, tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked exception, so callers get either a fully bound instance or an
    // exception, never null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
