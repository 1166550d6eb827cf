/*
 * Gives typed access to the adapter_gray_noraml_item layout: a RelativeLayout row holding a
 * divider view and a text view. inflate builds the row and bind finds the two children by id,
 * failing with the missing id's name if either is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyravan.sunautodaren.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterGrayNormalItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Same object as the private root. bind casts the root rather than searching for it, so both
   * fields refer to one view.
   */
  @NonNull
  public final RelativeLayout rootView1;

  @NonNull
  public final TextView tvNormal;

  private AdapterGrayNormalItemBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull RelativeLayout rootView1, @NonNull TextView tvNormal) {
    this.rootView = rootView;
    this.divider = divider;
    this.rootView1 = rootView1;
    this.tvNormal = tvNormal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGrayNormalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGrayNormalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_gray_noraml_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGrayNormalItemBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // No id lookup precedes this cast, so a root of the wrong type throws ClassCastException
      // here instead of reaching the missing-view message.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      // Searched only after divider is found, so a row lacking both reports divider.
      id = R.id.tv_normal;
      TextView tvNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvNormal == null) {
        break missingId;
      }

      return new AdapterGrayNormalItemBinding((RelativeLayout) rootView, divider, rootView1,
          tvNormal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
