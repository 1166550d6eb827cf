/*
 * Binds the item_daren_pre_car_tit layout: a FrameLayout root holding one required
 * AppCompatTextView, tv_car_tit. inflate builds the view tree and hands it to bind, which looks up
 * the text view, casts the root and returns a binding holding both. A missing child ends in a
 * NullPointerException that names its resource id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.sunautodaren.R;

public final class DarenPreCarTitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Text view found under the root by id tv_car_tit; never null once bind returns.
   */
  @NonNull
  public final AppCompatTextView tvCarTit;

  private DarenPreCarTitBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvCarTit) {
    this.rootView = rootView;
    this.tvCarTit = tvCarTit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DarenPreCarTitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DarenPreCarTitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching is a separate step, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_daren_pre_car_tit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DarenPreCarTitBinding bind(@NonNull View rootView) {
    // Breaking out of the block means a required view is missing; id names it.
    int id;
    missingId: {
      id = R.id.tv_car_tit;
      AppCompatTextView tvCarTit = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTit == null) {
        break missingId;
      }

      return new DarenPreCarTitBinding((FrameLayout) rootView, tvCarTit);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message says
    // which view is absent, for example one ending in id/tv_car_tit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
