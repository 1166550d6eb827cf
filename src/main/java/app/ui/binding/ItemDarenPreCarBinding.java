/*
 * Wraps the item_daren_pre_car layout in typed fields for its root FrameLayout and its 13 named
 * parts. inflate inflates the layout and then calls bind, which finds each part by ID in a fixed
 * order. flContainer, unlike the other parts, is the root itself, cast rather than searched for.
 * The first missing ID makes bind throw a NullPointerException naming that resource; otherwise it
 * returns a binding whose references never change.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.sunautodaren.R;

/**
 * Built only through bind, directly or through inflate, since the constructor is private.
 */
public final class ItemDarenPreCarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout cslContent;

  /**
   * Refers to the same object as rootView and getRoot, so changes made through either one apply to
   * the same view.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final AppCompatImageView ivCar;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayoutCompat llModel;

  @NonNull
  public final LinearLayout llModelContainer;

  @NonNull
  public final LinearLayoutCompat llPr;

  @NonNull
  public final AppCompatTextView tvCarModel;

  @NonNull
  public final AppCompatTextView tvMonthPay;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvPriceGuide;

  @NonNull
  public final AppCompatTextView tvPriceSale;

  @NonNull
  public final AppCompatTextView tvSaleLabel;

  /**
   * Parameter order matches the field order; bind passes rootView twice, once as the root and once
   * as flContainer.
   */
  private ItemDarenPreCarBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout cslContent,
      @NonNull FrameLayout flContainer, @NonNull AppCompatImageView ivCar, @NonNull View line1,
      @NonNull LinearLayoutCompat llModel, @NonNull LinearLayout llModelContainer,
      @NonNull LinearLayoutCompat llPr, @NonNull AppCompatTextView tvCarModel,
      @NonNull AppCompatTextView tvMonthPay, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvPriceGuide, @NonNull AppCompatTextView tvPriceSale,
      @NonNull AppCompatTextView tvSaleLabel) {
    this.rootView = rootView;
    this.cslContent = cslContent;
    this.flContainer = flContainer;
    this.ivCar = ivCar;
    this.line1 = line1;
    this.llModel = llModel;
    this.llModelContainer = llModelContainer;
    this.llPr = llPr;
    this.tvCarModel = tvCarModel;
    this.tvMonthPay = tvMonthPay;
    this.tvPrice = tvPrice;
    this.tvPriceGuide = tvPriceGuide;
    this.tvPriceSale = tvPriceSale;
    this.tvSaleLabel = tvSaleLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDarenPreCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because addView is called on it directly.
   * Inflating with false and adding afterwards still lets a non-null parent supply layout params.
   */
  @NonNull
  public static ItemDarenPreCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_daren_pre_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout. The cast for flContainer runs right after the first lookup, so
   * a root of another type fails with a ClassCastException once csl_content has been found.
   */
  @NonNull
  public static ItemDarenPreCarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches only below rootView. This is why flContainer, the root itself,
      // is taken by cast and not by an ID lookup.
      id = R.id.csl_content;
      ConstraintLayout cslContent = ViewBindings.findChildViewById(rootView, id);
      if (cslContent == null) {
        break missingId;
      }

      // The root view itself is this container.
      FrameLayout flContainer = (FrameLayout) rootView;

      id = R.id.iv_car;
      AppCompatImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll_model;
      LinearLayoutCompat llModel = ViewBindings.findChildViewById(rootView, id);
      if (llModel == null) {
        break missingId;
      }

      id = R.id.ll_model_container;
      LinearLayout llModelContainer = ViewBindings.findChildViewById(rootView, id);
      if (llModelContainer == null) {
        break missingId;
      }

      id = R.id.ll_pr;
      LinearLayoutCompat llPr = ViewBindings.findChildViewById(rootView, id);
      if (llPr == null) {
        break missingId;
      }

      id = R.id.tv_car_model;
      AppCompatTextView tvCarModel = ViewBindings.findChildViewById(rootView, id);
      if (tvCarModel == null) {
        break missingId;
      }

      id = R.id.tv_month_pay;
      AppCompatTextView tvMonthPay = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthPay == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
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

      // This is the final check. Any lookup that fails leaves id holding that lookup's ID for the
      // error message below.
      id = R.id.tv_sale_label;
      AppCompatTextView tvSaleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleLabel == null) {
        break missingId;
      }

      // The root is cast a second time here for the rootView field. This cast cannot fail, because
      // the same cast already succeeded for flContainer.
      return new ItemDarenPreCarBinding((FrameLayout) rootView, cslContent, flContainer, ivCar,
          line1, llModel, llModelContainer, llPr, tvCarModel, tvMonthPay, tvPrice, tvPriceGuide,
          tvPriceSale, tvSaleLabel);
    }
    // Converts the ID that failed into its package:id/entry name, so the exception says which view
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
