/*
 * Binds the activity_poster_make layout, whose LinearLayoutCompat root holds a single FrameLayout
 * found at R.id.container. inflate inflates without attaching, adds the root to parent on request,
 * and calls bind. bind returns a binding only if that child exists and otherwise throws a
 * NullPointerException naming the ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.cyravan.sunautodaren.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PosterMakeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat root;

  /**
   * Named containerFl but looked up at R.id.container; the FrameLayout type comes from the
   * assignment in bind, so a view of another type at that ID fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout containerFl;

  private PosterMakeBinding(@NonNull LinearLayoutCompat root, @NonNull FrameLayout containerFl) {
    this.root = root;
    this.containerFl = containerFl;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static PosterMakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PosterMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_poster_make, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PosterMakeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout containerFl = ViewBindings.findChildViewById(rootView, id);
      if (containerFl == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, the type that getRoot returns.
      return new PosterMakeBinding((LinearLayoutCompat) rootView, containerFl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
