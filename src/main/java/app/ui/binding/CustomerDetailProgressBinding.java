/*
 * Binds one row of the customer detail progress layout. Its ConstraintLayout root holds a dot
 * image, title, date and remark texts, three rounded images, an image container, top and bottom
 * line views and a placeholder view. inflate creates the detached row, and bind resolves all
 * eleven children in declaration order. The binding is built only when every child exists. The
 * first absent child stops the search, and its resource name becomes the exception text.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyravan.sunautodaren.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.makeramen.roundedimageview.RoundedImageView;

public final class CustomerDetailProgressBinding implements ViewBinding {
  @NonNull private final ConstraintLayout root;

  @NonNull public final AppCompatImageView dotImage;

  /**
   * The three RoundedImageView fields are separate lookups. The binding does not check that they
   * sit inside imageContainer, only that each ID exists under the root.
   */
  @NonNull public final RoundedImageView firstImage;

  @NonNull public final RoundedImageView secondImage;

  @NonNull public final RoundedImageView thirdImage;

  @NonNull public final LinearLayoutCompat imageContainer;

  @NonNull public final AppCompatTextView dateText;

  @NonNull public final AppCompatTextView remarkText;

  @NonNull public final AppCompatTextView titleText;

  /**
   * The two line views and the placeholder are bound as plain View, so no particular widget class
   * is required.
   */
  @NonNull public final View bottomLine;

  @NonNull public final View topLine;

  @NonNull public final View placeholder;

  private CustomerDetailProgressBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView dotImage, @NonNull RoundedImageView firstImage,
      @NonNull RoundedImageView secondImage, @NonNull RoundedImageView thirdImage,
      @NonNull LinearLayoutCompat imageContainer, @NonNull AppCompatTextView dateText,
      @NonNull AppCompatTextView remarkText, @NonNull AppCompatTextView titleText,
      @NonNull View bottomLine, @NonNull View topLine, @NonNull View placeholder) {
    this.root = root;
    this.dotImage = dotImage;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.imageContainer = imageContainer;
    this.dateText = dateText;
    this.remarkText = remarkText;
    this.titleText = titleText;
    this.bottomLine = bottomLine;
    this.topLine = topLine;
    this.placeholder = placeholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CustomerDetailProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerDetailProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attach false, the row gets layout params derived from parent but is not
    // added to it. The one-argument inflate passes null, so the row gets none.
    View root = inflater.inflate(R.layout.item_customer_detail_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerDetailProgressBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; a failed lookup breaks out to report it.
    int id;
    missingId: {
      id = R.id.iv_dot;
      AppCompatImageView dotImage = ViewBindings.findChildViewById(rootView, id);
      if (dotImage == null) {
        break missingId;
      }

      // The image lookups follow the dot. If iv_second is absent, iv_first has already resolved
      // and iv_second is the name reported.
      id = R.id.iv_first;
      RoundedImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.iv_second;
      RoundedImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.iv_third;
      RoundedImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      // The container is looked up after its images. If both an image and the container are
      // missing, the image is the one reported.
      id = R.id.ll_imgs;
      LinearLayoutCompat imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      AppCompatTextView remarkText = ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.tv_tit;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_line_bot;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.view_line_top;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // This is the last check. Once it passes, every constructor argument is non-null, which
      // matches the NonNull annotations.
      id = R.id.view_placeholder;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      return new CustomerDetailProgressBinding((ConstraintLayout) rootView, dotImage, firstImage,
          secondImage, thirdImage, imageContainer, dateText, remarkText, titleText, bottomLine,
          topLine, placeholder);
    }
    // getResourceName turns the integer ID into its full package, type and entry name, so the
    // message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
