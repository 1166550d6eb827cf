/*
 * Binds a list item layout with a brand image and a brand label under a RelativeLayout root. The
 * root is also exposed as container. inflate builds the item from its resource and bind finds the
 * two children by id. The binding only holds references; it sets no content.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.sunautodaren.R;

public final class AdapterFlAlwaysItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView brandImg;

  @NonNull
  public final TextView brandTv;

  private AdapterFlAlwaysItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull ImageView brandImg, @NonNull TextView brandTv) {
    this.rootView = rootView;
    this.container = container;
    this.brandImg = brandImg;
    this.brandTv = brandTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFlAlwaysItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the item has no parent layout params; inside a list, the three-argument form
    // with the list as parent is what supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFlAlwaysItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Setting attachToParent to true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.adapter_fl_always_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFlAlwaysItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      // container is the root itself, so it is never searched for and can never be reported
      // missing. A root that is not a RelativeLayout throws ClassCastException here, before any
      // lookup.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.sdv_brand;
      ImageView brandImg = ViewBindings.findChildViewById(rootView, id);
      if (brandImg == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView brandTv = ViewBindings.findChildViewById(rootView, id);
      if (brandTv == null) {
        break missingId;
      }

      // rootView and container are the same object, so getRoot() and container return one view.
      return new AdapterFlAlwaysItemBinding((RelativeLayout) rootView, container, brandImg,
          brandTv);
    }
    // Only sdv_brand or tv_brand can be named here, and sdv_brand wins if both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
