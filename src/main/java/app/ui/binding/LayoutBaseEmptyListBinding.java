/*
 * Binds the layout_base_empty_list layout, a RelativeLayout root holding an icon and a tip text.
 * bind looks both up by id, exposes the root also as emptyContainer, and throws naming the first
 * absent view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyravan.sunautodaren.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutBaseEmptyListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Found by id empty_icon, so the field name and the resource name differ.
   */
  @NonNull
  public final ImageView ivEmptyIcon;

  /**
   * The root itself under another name; getRoot returns the same object.
   */
  @NonNull
  public final RelativeLayout emptyContainer;

  @NonNull
  public final TextView tvEmptyTip;

  private LayoutBaseEmptyListBinding(@NonNull RelativeLayout root, @NonNull ImageView ivEmptyIcon,
      @NonNull RelativeLayout emptyContainer, @NonNull TextView tvEmptyTip) {
    this.root = root;
    this.ivEmptyIcon = ivEmptyIcon;
    this.emptyContainer = emptyContainer;
    this.tvEmptyTip = tvEmptyTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutBaseEmptyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseEmptyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_base_empty_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseEmptyListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // A missing icon is reported as empty_icon, the resource name, not as ivEmptyIcon.
      id = R.id.empty_icon;
      ImageView ivEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyIcon == null) {
        break missingId;
      }

      // Cast, not looked up: a root of any class other than RelativeLayout throws
      // ClassCastException here, after the icon check but before the tip check.
      RelativeLayout emptyContainer = (RelativeLayout) rootView;

      id = R.id.empty_tip;
      TextView tvEmptyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTip == null) {
        break missingId;
      }

      // rootView is passed twice, as the private root and as emptyContainer.
      return new LayoutBaseEmptyListBinding((RelativeLayout) rootView, ivEmptyIcon, emptyContainer,
          tvEmptyTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
