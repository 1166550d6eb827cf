/*
 * Wraps the inflated item_daren_pre_car_btn layout, whose root is a LinearLayoutCompat with no
 * child views bound by id. Both inflate overloads end in bind, which only null-checks and casts
 * the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.cyravan.sunautodaren.R;

public final class DarenPreCarBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private DarenPreCarBtnBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DarenPreCarBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DarenPreCarBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without adding the view, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_daren_pre_car_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DarenPreCarBtnBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    return new DarenPreCarBtnBinding((LinearLayoutCompat) rootView);
  }
}
