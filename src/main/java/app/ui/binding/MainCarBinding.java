/*
 * Gives typed access to the item_main_car layout, rooted in a CardView, with two image views, a
 * share container and seven text views. Both inflate overloads inflate the layout detached and
 * then call bind, which checks the required ids in a fixed order and builds the binding only when
 * all ten are found. The first id that cannot be found stops the lookups and becomes a readable
 * resource name in a NullPointerException. Fields are final and public, so callers read views
 * straight off the binding after one bind call.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.sunautodaren.R;

public final class MainCarBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to CardView so callers
   * need no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivCar;

  @NonNull
  public final AppCompatImageView ivLabel;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final AppCompatTextView tvCarModel;

  @NonNull
  public final AppCompatTextView tvCommission;

  @NonNull
  public final AppCompatTextView tvPriceGuide;

  @NonNull
  public final AppCompatTextView tvPriceSale;

  @NonNull
  public final AppCompatTextView tvPriceWholesale;

  @NonNull
  public final AppCompatTextView tvPriceWholesaleDes;

  @NonNull
  public final AppCompatTextView tvTagContent;

  private MainCarBinding(@NonNull CardView rootView, @NonNull AppCompatImageView ivCar,
      @NonNull AppCompatImageView ivLabel, @NonNull LinearLayout llShare,
      @NonNull AppCompatTextView tvCarModel, @NonNull AppCompatTextView tvCommission,
      @NonNull AppCompatTextView tvPriceGuide, @NonNull AppCompatTextView tvPriceSale,
      @NonNull AppCompatTextView tvPriceWholesale, @NonNull AppCompatTextView tvPriceWholesaleDes,
      @NonNull AppCompatTextView tvTagContent) {
    this.rootView = rootView;
    this.ivCar = ivCar;
    this.ivLabel = ivLabel;
    this.llShare = llShare;
    this.tvCarModel = tvCarModel;
    this.tvCommission = tvCommission;
    this.tvPriceGuide = tvPriceGuide;
    this.tvPriceSale = tvPriceSale;
    this.tvPriceWholesale = tvPriceWholesale;
    this.tvPriceWholesaleDes = tvPriceWholesaleDes;
    this.tvTagContent = tvTagContent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated detached so this call returns the card itself rather than the parent;
    // the parent only supplies layout params. Passing attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.item_main_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainCarBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    // Lookups run in field order. If iv_car is found but iv_label is not, the break skips every
    // later lookup, so the message names iv_label even when text views are missing as well.
    missingId: {
      id = R.id.iv_car;
      AppCompatImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.iv_label;
      AppCompatImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.tv_car_model;
      AppCompatTextView tvCarModel = ViewBindings.findChildViewById(rootView, id);
      if (tvCarModel == null) {
        break missingId;
      }

      id = R.id.tv_commission;
      AppCompatTextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tv_price_guide;
      AppCompatTextView tvPriceGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceGuide == null) {
        break missingId;
      }

      id = R.id.tv_price_sale;
      AppCompatTextView tvPriceSale = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSale == null) {
        break missingId;
      }

      id = R.id.tv_price_wholesale;
      AppCompatTextView tvPriceWholesale = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceWholesale == null) {
        break missingId;
      }

      id = R.id.tv_price_wholesale_des;
      AppCompatTextView tvPriceWholesaleDes = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceWholesaleDes == null) {
        break missingId;
      }

      id = R.id.tv_tag_content;
      AppCompatTextView tvTagContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTagContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a view that is not a CardView, and it
      // is reached only after all ten children have been found.
      return new MainCarBinding((CardView) rootView, ivCar, ivLabel, llShare, tvCarModel, tvCommission,
          tvPriceGuide, tvPriceSale, tvPriceWholesale, tvPriceWholesaleDes, tvTagContent);
    }
    // getResourceName turns the int id left by the failed step back into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
