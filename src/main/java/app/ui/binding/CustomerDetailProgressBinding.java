package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyravan.sunautodaren.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the views of item_customer_detail_progress. Instances come only from bind, which fails
 * unless every listed view is present.
 */
public final class CustomerDetailProgressBinding implements g1.c_2 {
  @c.m0_2 private final ConstraintLayout root;

  @c.m0_2 public final AppCompatImageView dotImage;

  @c.m0_2 public final RoundedImageView firstImage;

  @c.m0_2 public final RoundedImageView secondImage;

  @c.m0_2 public final RoundedImageView thirdImage;

  @c.m0_2 public final LinearLayoutCompat imageContainer;

  @c.m0_2 public final AppCompatTextView dateText;

  @c.m0_2 public final AppCompatTextView remarkText;

  @c.m0_2 public final AppCompatTextView titleText;

  @c.m0_2 public final View bottomLine;

  @c.m0_2 public final View topLine;

  @c.m0_2 public final View placeholder;

  /**
   * Private so that every instance comes from bind, where each argument has already been checked
   * for null.
   */
  private CustomerDetailProgressBinding(@c.m0_2 ConstraintLayout root,
      @c.m0_2 AppCompatImageView dotImage, @c.m0_2 RoundedImageView firstImage,
      @c.m0_2 RoundedImageView secondImage, @c.m0_2 RoundedImageView thirdImage,
      @c.m0_2 LinearLayoutCompat imageContainer, @c.m0_2 AppCompatTextView dateText,
      @c.m0_2 AppCompatTextView remarkText, @c.m0_2 AppCompatTextView titleText,
      @c.m0_2 View bottomLine, @c.m0_2 View topLine, @c.m0_2 View placeholder) {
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
  @c.m0_2
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root is not attached and takes no layout params from a
   * container.
   */
  @c.m0_2
  public static CustomerDetailProgressBinding inflate(@c.m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout root that bind expects.
   * Attaching is done here instead, so parent must be non-null when attachToParent is true.
   */
  @c.m0_2
  public static CustomerDetailProgressBinding inflate(@c.m0_2 LayoutInflater inflater,
      @c.o0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_customer_detail_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order. The first one that comes back null is named in the
   * exception, and later ones are not checked.
   */
  @c.m0_2
  public static CustomerDetailProgressBinding bind(@c.m0_2 View rootView) {
    // id holds the view being looked up; a failed lookup breaks out to report it.
    int id;
    missingId: {
      id = R.id.iv_dot;
      AppCompatImageView dotImage = g1.d_2.a(rootView, id);
      if (dotImage == null) {
        break missingId;
      }

      id = R.id.iv_first;
      RoundedImageView firstImage = g1.d_2.a(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.iv_second;
      RoundedImageView secondImage = g1.d_2.a(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.iv_third;
      RoundedImageView thirdImage = g1.d_2.a(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.ll_imgs;
      LinearLayoutCompat imageContainer = g1.d_2.a(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView dateText = g1.d_2.a(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      AppCompatTextView remarkText = g1.d_2.a(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.tv_tit;
      AppCompatTextView titleText = g1.d_2.a(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_line_bot;
      View bottomLine = g1.d_2.a(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.view_line_top;
      View topLine = g1.d_2.a(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.view_placeholder;
      View placeholder = g1.d_2.a(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new CustomerDetailProgressBinding((ConstraintLayout) rootView, dotImage, firstImage,
          secondImage, thirdImage, imageContainer, dateText, remarkText, titleText, bottomLine,
          topLine, placeholder);
    }
    // Turns the numeric id into its resource name, so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
