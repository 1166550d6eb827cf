package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyravan.sunautodaren.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binds item_daren_poster. The poster image, share text and description must all exist under a
 * ConstraintLayout root.
 */
public final class DarenPosterItemBinding implements g1.c_2 {
  @c.m0_2 private final ConstraintLayout root;

  @c.m0_2 public final RoundedImageView posterImage;

  @c.m0_2 public final AppCompatTextView shareText;

  @c.m0_2 public final AppCompatTextView descriptionText;

  private DarenPosterItemBinding(@c.m0_2 ConstraintLayout root,
      @c.m0_2 RoundedImageView posterImage, @c.m0_2 AppCompatTextView shareText,
      @c.m0_2 AppCompatTextView descriptionText) {
    this.root = root;
    this.posterImage = posterImage;
    this.shareText = shareText;
    this.descriptionText = descriptionText;
  }

  @Override
  @c.m0_2
  public ConstraintLayout getRoot() {
    return root;
  }

  @c.m0_2
  public static DarenPosterItemBinding inflate(@c.m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so it returns the layout root for bind. Attaching is done
   * here instead and needs a non-null parent when attachToParent is true.
   */
  @c.m0_2
  public static DarenPosterItemBinding inflate(@c.m0_2 LayoutInflater inflater,
      @c.o0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_daren_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When views are missing, the first absent one in the order poster, share, description is the
   * one reported.
   */
  @c.m0_2
  public static DarenPosterItemBinding bind(@c.m0_2 View rootView) {
    // id holds the view being looked up; a failed lookup breaks out to report it.
    int id;
    missingId: {
      id = R.id.iv_poster;
      RoundedImageView posterImage = g1.d_2.a(rootView, id);
      if (posterImage == null) {
        break missingId;
      }

      id = R.id.tv_p_share;
      AppCompatTextView shareText = g1.d_2.a(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.tv_poster_des;
      AppCompatTextView descriptionText = g1.d_2.a(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new DarenPosterItemBinding((ConstraintLayout) rootView, posterImage, shareText,
          descriptionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
