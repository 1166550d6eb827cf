/*
 * Gives typed access to the adapter_gray_noraml_title layout, a LinearLayout holding one title
 * text view. inflate builds it and bind finds that single child by id before wrapping it with the
 * root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyravan.sunautodaren.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterGrayNormalTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name differs from its id: it is looked up as tv_normal_title, so renaming the field
   * does not change the lookup.
   */
  @NonNull
  public final TextView normalTitle;

  private AdapterGrayNormalTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView normalTitle) {
    this.rootView = rootView;
    this.normalTitle = normalTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGrayNormalTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGrayNormalTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the view is attached by addView, not by
    // the inflater.
    View root = inflater.inflate(R.layout.adapter_gray_noraml_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGrayNormalTitleBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    // With one lookup, the only possible error names tv_normal_title. A root that is not a
    // LinearLayout fails at the cast below instead.
    missingId: {
      id = R.id.tv_normal_title;
      TextView normalTitle = ViewBindings.findChildViewById(rootView, id);
      if (normalTitle == null) {
        break missingId;
      }

      return new AdapterGrayNormalTitleBinding((LinearLayout) rootView, normalTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
