/*
 * Binds the layout_base_transparent_title layout, a LinearLayout holding a back image, a right
 * image, a right text and a title text. Callers either inflate or pass an existing view to bind.
 * bind finds the four children in a fixed order, reuses the root as container, and throws naming
 * the first missing id.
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

public final class LayoutBaseTransparentTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView backIv;

  /**
   * Another reference to the root, set by a cast in bind.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView rightIv;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final TextView titleCenterTv;

  private LayoutBaseTransparentTitleBinding(@NonNull LinearLayout root, @NonNull ImageView backIv,
      @NonNull LinearLayout container, @NonNull ImageView rightIv, @NonNull TextView rightTv,
      @NonNull TextView titleCenterTv) {
    this.root = root;
    this.backIv = backIv;
    this.container = container;
    this.rightIv = rightIv;
    this.rightTv = rightTv;
    this.titleCenterTv = titleCenterTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutBaseTransparentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's layout_ attributes yield no LayoutParams until it is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseTransparentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_base_transparent_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseTransparentTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run back_iv, right_iv, right_tv, title_center_tv, and the first one that comes
      // back null is the one reported.
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      // No id is set for this cast, so a ClassCastException from a non-LinearLayout root is thrown
      // directly instead of through the missing-view path.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.right_iv;
      ImageView rightIv = ViewBindings.findChildViewById(rootView, id);
      if (rightIv == null) {
        break missingId;
      }

      id = R.id.right_tv;
      TextView rightTv = ViewBindings.findChildViewById(rootView, id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.title_center_tv;
      TextView titleCenterTv = ViewBindings.findChildViewById(rootView, id);
      if (titleCenterTv == null) {
        break missingId;
      }

      return new LayoutBaseTransparentTitleBinding((LinearLayout) rootView, backIv, container,
          rightIv, rightTv, titleCenterTv);
    }
    // For example, if right_tv is absent, the break at that lookup leaves id equal to
    // R.id.right_tv, and the message ends in id/right_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
