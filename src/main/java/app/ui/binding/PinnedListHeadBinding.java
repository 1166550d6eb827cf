/*
 * Binds the header row of a pinned list: a LinearLayout root holding a single required text view.
 * inflate produces that root, and bind checks for the one child, throwing with its resource name
 * if the child is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.sunautodaren.R;

public final class PinnedListHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView headerText;

  private PinnedListHeadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerLayout, @NonNull TextView headerText) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinnedListHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinnedListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added afterwards only when asked, so a non-null parent is
    // needed whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pinned_listview_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinnedListHeadBinding bind(@NonNull View rootView) {
    // headerLayout is the root itself, so it equals getRoot(). If the root is not a LinearLayout,
    // this cast fails with ClassCastException before the child lookup.
    LinearLayout headerLayout = (LinearLayout) rootView;

    int id;
    // With only one lookup, the error can only ever name list_header_text.
    missingId: {
      id = R.id.list_header_text;
      TextView headerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      return new PinnedListHeadBinding((LinearLayout) rootView, headerLayout, headerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
