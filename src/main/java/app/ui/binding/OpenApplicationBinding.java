/*
 * Binds activity_open_application: a RelativeLayout root with one required TextView, btn_ignore.
 * bind searches only that id; the layout field is not looked up but taken from the root. As a
 * result getRoot() and layout return the same object, and btn_ignore is the only child that can be
 * reported missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.sunautodaren.R;

public final class OpenApplicationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A TextView, not a Button, bound by btn_ignore.
   */
  @NonNull
  public final TextView btnIgnore;

  /**
   * Same object as rootView; bind sets it without any lookup.
   */
  @NonNull
  public final RelativeLayout layout;

  private OpenApplicationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnIgnore, @NonNull RelativeLayout layout) {
    this.rootView = rootView;
    this.btnIgnore = btnIgnore;
    this.layout = layout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_open_application, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenApplicationBinding bind(@NonNull View rootView) {
    // Breaking out of the block means a required view is missing; id names it.
    int id;
    missingId: {
      id = R.id.btn_ignore;
      TextView btnIgnore = ViewBindings.findChildViewById(rootView, id);
      if (btnIgnore == null) {
        break missingId;
      }

      // The root view itself also serves as the layout field.
      RelativeLayout layout = (RelativeLayout) rootView;

      // Both the rootView and layout arguments are the same cast view, so a root that is not a
      // RelativeLayout already fails at the cast just above with ClassCastException.
      return new OpenApplicationBinding((RelativeLayout) rootView, btnIgnore, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
