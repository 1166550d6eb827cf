/*
 * Gives typed access to the item_share_shop_car layout: a ConstraintLayout with a car image, model
 * and price texts, a price guide text and a guide view. inflate builds the tree and bind finds the
 * five children by id in a fixed order. The holder is created only when every one exists;
 * otherwise bind throws with the first missing id's name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyravan.sunautodaren.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemShareShopCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView carImage;

  @NonNull
  public final AppCompatTextView carModel;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final AppCompatTextView priceGuide;

  /**
   * Held as a plain View, so bind accepts any widget with the view_guide id.
   */
  @NonNull
  public final View viewGuide;

  private ItemShareShopCarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView carImage, @NonNull AppCompatTextView carModel,
      @NonNull AppCompatTextView price, @NonNull AppCompatTextView priceGuide,
      @NonNull View viewGuide) {
    this.rootView = rootView;
    this.carImage = carImage;
    this.carModel = carModel;
    this.price = price;
    this.priceGuide = priceGuide;
    this.viewGuide = viewGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareShopCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_share_shop_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareShopCarBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // Field names differ from their ids in this binding: carImage comes from iv_car, carModel
      // from tv_car_model, price from tv_price and priceGuide from tv_price_guide. Renaming a
      // field leaves its lookup unchanged.
      id = R.id.iv_car;
      AppCompatImageView carImage = ViewBindings.findChildViewById(rootView, id);
      if (carImage == null) {
        break missingId;
      }

      id = R.id.tv_car_model;
      AppCompatTextView carModel = ViewBindings.findChildViewById(rootView, id);
      if (carModel == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tv_price_guide;
      AppCompatTextView priceGuide = ViewBindings.findChildViewById(rootView, id);
      if (priceGuide == null) {
        break missingId;
      }

      // Last lookup, so the error names view_guide only after the four before it succeed.
      id = R.id.view_guide;
      View viewGuide = ViewBindings.findChildViewById(rootView, id);
      if (viewGuide == null) {
        break missingId;
      }

      return new ItemShareShopCarBinding((ConstraintLayout) rootView, carImage, carModel, price,
          priceGuide, viewGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
