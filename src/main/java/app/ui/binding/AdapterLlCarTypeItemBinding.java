/*
 * Binds the adapter_ll_car_type_item layout: inflate creates the tree, and bind checks that both
 * text views exist before building the instance. The container field and the root are the same
 * LinearLayout.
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

public final class AdapterLlCarTypeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Same object as the root, obtained by a cast in bind rather than by a lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvMoney;

  private AdapterLlCarTypeItemBinding(@NonNull LinearLayout root, @NonNull LinearLayout container,
      @NonNull TextView tvCarType, @NonNull TextView tvMoney) {
    this.root = root;
    this.container = container;
    this.tvCarType = tvCarType;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdapterLlCarTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLlCarTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_ll_car_type_item, parent, false);
    // The root is attached by hand after inflating unattached, so bind receives the layout root. A
    // true flag with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLlCarTypeItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // No id is assigned before this cast because no lookup happens. A root that is not a
      // LinearLayout throws ClassCastException here, before either text view is checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_car_type;
      TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      return new AdapterLlCarTypeItemBinding((LinearLayout) rootView, container, tvCarType,
          tvMoney);
    }
    // Reached only through a break, when id holds tv_car_type or tv_money, whichever lookup came
    // back null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
