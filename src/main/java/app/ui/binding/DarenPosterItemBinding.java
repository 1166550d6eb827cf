/*
 * Binds a poster item layout: a ConstraintLayout root with a rounded poster image, a share text
 * and a description text. inflate inflates the detached layout and passes it to bind. bind
 * resolves the three children in order and throws with the name of the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyravan.sunautodaren.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.makeramen.roundedimageview.RoundedImageView;

public final class DarenPosterItemBinding implements ViewBinding {
  @NonNull private final ConstraintLayout root;

  /**
   * A view with this ID but a different class fails the assignment in bind with
   * ClassCastException, not with the missing-view exception.
   */
  @NonNull public final RoundedImageView posterImage;

  @NonNull public final AppCompatTextView shareText;

  @NonNull public final AppCompatTextView descriptionText;

  private DarenPosterItemBinding(@NonNull ConstraintLayout root,
      @NonNull RoundedImageView posterImage, @NonNull AppCompatTextView shareText,
      @NonNull AppCompatTextView descriptionText) {
    this.root = root;
    this.posterImage = posterImage;
    this.shareText = shareText;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DarenPosterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the detached form, for callers that add the root to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DarenPosterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_daren_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DarenPosterItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; a failed lookup breaks out to report it.
    int id;
    missingId: {
      id = R.id.iv_poster;
      RoundedImageView posterImage = ViewBindings.findChildViewById(rootView, id);
      if (posterImage == null) {
        break missingId;
      }

      // Checked only after the poster image resolves, so a missing poster image is reported even
      // when this ID is also absent.
      id = R.id.tv_p_share;
      AppCompatTextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.tv_poster_des;
      AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // All three children were found. The root is cast to ConstraintLayout, which must match the
      // layout's top element.
      return new DarenPosterItemBinding((ConstraintLayout) rootView, posterImage, shareText,
          descriptionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
