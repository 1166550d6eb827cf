/*
 * Binds the item_choice layout, whose ConstraintLayout root is exposed both by getRoot and as
 * container. bind finds the checkbox image and the title text by id, and throws naming the first
 * one absent.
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

public final class ItemChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Typed AppCompatImageView, so only image view methods are available through this field.
   */
  @NonNull
  public final AppCompatImageView checkbox;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemChoiceBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView checkbox,
      @NonNull ConstraintLayout container, @NonNull AppCompatTextView tvTitle) {
    this.root = root;
    this.checkbox = checkbox;
    this.container = container;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's LayoutParams here. The view is attached below
    // so that bind gets the layout root itself.
    View root = inflater.inflate(R.layout.item_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoiceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.checkbox;
      AppCompatImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // The container is the root cast, not a lookup, so id keeps the value checkbox until the
      // next lookup overwrites it.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same ConstraintLayout goes in twice, as root and as container.
      return new ItemChoiceBinding((ConstraintLayout) rootView, checkbox, container, tvTitle);
    }
    // id here is checkbox or tv_title, whichever lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
