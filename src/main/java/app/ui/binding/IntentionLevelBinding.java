/*
 * Gives typed access to the views of the fragment_intention_level layout, whose root is a
 * CardView. Both inflate overloads inflate the layout and hand the root to bind. bind fetches
 * every field, including the ChipGroup, its six Chips, the cslCar block, the text views and the
 * two Barriers. It checks the twenty-six children in a fixed order and builds the object only if
 * every one exists; otherwise it throws, naming the first missing ID. Every field is final and
 * non-null once construction succeeds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.sunautodaren.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class IntentionLevelBinding implements ViewBinding {
  /**
   * The outer CardView is separate from cardRes, which is a second CardView found beneath it.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Barriers are ConstraintLayout helpers that draw nothing and only position siblings against the
   * edge of a group of views. Even so, bind requires both barriers to exist.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrierCar;

  @NonNull
  public final MaterialButton btnModify;

  @NonNull
  public final CardView cardRes;

  /**
   * Container for the six chips below. Each chip is also bound individually, so it can be reached
   * either directly or through the group.
   */
  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final Chip chipIntentDealDone;

  @NonNull
  public final Chip chipIntentFail;

  @NonNull
  public final Chip chipIntentHigh;

  @NonNull
  public final Chip chipIntentLow;

  @NonNull
  public final Chip chipIntentNormal;

  @NonNull
  public final Chip chipIntentOrdered;

  @NonNull
  public final ConstraintLayout cslCar;

  @NonNull
  public final AppCompatTextView tvCarTit;

  @NonNull
  public final AppCompatTextView tvDealedDate;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvIdDealedDate;

  @NonNull
  public final AppCompatTextView tvIdModel;

  @NonNull
  public final AppCompatTextView tvIdPlateNo;

  @NonNull
  public final AppCompatTextView tvIdPrice;

  @NonNull
  public final AppCompatTextView tvIntention;

  @NonNull
  public final AppCompatTextView tvModel;

  @NonNull
  public final AppCompatTextView tvPlanDate;

  @NonNull
  public final AppCompatTextView tvPlateNo;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvTit;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLineVerHalf;

  private IntentionLevelBinding(@NonNull CardView rootView, @NonNull Barrier barrier,
      @NonNull Barrier barrierCar, @NonNull MaterialButton btnModify, @NonNull CardView cardRes,
      @NonNull ChipGroup chipGroup, @NonNull Chip chipIntentDealDone,
      @NonNull Chip chipIntentFail, @NonNull Chip chipIntentHigh, @NonNull Chip chipIntentLow,
      @NonNull Chip chipIntentNormal, @NonNull Chip chipIntentOrdered,
      @NonNull ConstraintLayout cslCar, @NonNull AppCompatTextView tvCarTit,
      @NonNull AppCompatTextView tvDealedDate, @NonNull AppCompatTextView tvDes,
      @NonNull AppCompatTextView tvIdDealedDate, @NonNull AppCompatTextView tvIdModel,
      @NonNull AppCompatTextView tvIdPlateNo, @NonNull AppCompatTextView tvIdPrice,
      @NonNull AppCompatTextView tvIntention, @NonNull AppCompatTextView tvModel,
      @NonNull AppCompatTextView tvPlanDate, @NonNull AppCompatTextView tvPlateNo,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvTit,
      @NonNull View viewLineVerHalf) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrierCar = barrierCar;
    this.btnModify = btnModify;
    this.cardRes = cardRes;
    this.chipGroup = chipGroup;
    this.chipIntentDealDone = chipIntentDealDone;
    this.chipIntentFail = chipIntentFail;
    this.chipIntentHigh = chipIntentHigh;
    this.chipIntentLow = chipIntentLow;
    this.chipIntentNormal = chipIntentNormal;
    this.chipIntentOrdered = chipIntentOrdered;
    this.cslCar = cslCar;
    this.tvCarTit = tvCarTit;
    this.tvDealedDate = tvDealedDate;
    this.tvDes = tvDes;
    this.tvIdDealedDate = tvIdDealedDate;
    this.tvIdModel = tvIdModel;
    this.tvIdPlateNo = tvIdPlateNo;
    this.tvIdPrice = tvIdPrice;
    this.tvIntention = tvIntention;
    this.tvModel = tvModel;
    this.tvPlanDate = tvPlanDate;
    this.tvPlateNo = tvPlateNo;
    this.tvPrice = tvPrice;
    this.tvTit = tvTit;
    this.viewLineVerHalf = viewLineVerHalf;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IntentionLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container LayoutParams and stays detached until the caller
    // adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntentionLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the CardView root that bind expects. A given parent still
    // provides LayoutParams.
    View root = inflater.inflate(R.layout.fragment_intention_level, parent, false);
    // Passing attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntentionLevelBinding bind(@NonNull View rootView) {
    int id;
    // Used as a jump target: each failed lookup breaks out with id set to that view and skips
    // every later lookup. Example: if chip_intent_low were missing, the lookups stop after
    // chip_intent_high succeeds and the message names chip_intent_low.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier_car;
      Barrier barrierCar = ViewBindings.findChildViewById(rootView, id);
      if (barrierCar == null) {
        break missingId;
      }

      id = R.id.btn_modify;
      MaterialButton btnModify = ViewBindings.findChildViewById(rootView, id);
      if (btnModify == null) {
        break missingId;
      }

      id = R.id.card_res;
      CardView cardRes = ViewBindings.findChildViewById(rootView, id);
      if (cardRes == null) {
        break missingId;
      }

      id = R.id.chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.chip_intent_deal_done;
      Chip chipIntentDealDone = ViewBindings.findChildViewById(rootView, id);
      if (chipIntentDealDone == null) {
        break missingId;
      }

      id = R.id.chip_intent_fail;
      Chip chipIntentFail = ViewBindings.findChildViewById(rootView, id);
      if (chipIntentFail == null) {
        break missingId;
      }

      id = R.id.chip_intent_high;
      Chip chipIntentHigh = ViewBindings.findChildViewById(rootView, id);
      if (chipIntentHigh == null) {
        break missingId;
      }

      id = R.id.chip_intent_low;
      Chip chipIntentLow = ViewBindings.findChildViewById(rootView, id);
      if (chipIntentLow == null) {
        break missingId;
      }

      id = R.id.chip_intent_normal;
      Chip chipIntentNormal = ViewBindings.findChildViewById(rootView, id);
      if (chipIntentNormal == null) {
        break missingId;
      }

      id = R.id.chip_intent_ordered;
      Chip chipIntentOrdered = ViewBindings.findChildViewById(rootView, id);
      if (chipIntentOrdered == null) {
        break missingId;
      }

      id = R.id.csl_car;
      ConstraintLayout cslCar = ViewBindings.findChildViewById(rootView, id);
      if (cslCar == null) {
        break missingId;
      }

      id = R.id.tv_car_tit;
      AppCompatTextView tvCarTit = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTit == null) {
        break missingId;
      }

      id = R.id.tv_dealed_date;
      AppCompatTextView tvDealedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDealedDate == null) {
        break missingId;
      }

      id = R.id.tv_des;
      AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_id_dealed_date;
      AppCompatTextView tvIdDealedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvIdDealedDate == null) {
        break missingId;
      }

      id = R.id.tv_id_model;
      AppCompatTextView tvIdModel = ViewBindings.findChildViewById(rootView, id);
      if (tvIdModel == null) {
        break missingId;
      }

      id = R.id.tv_id_plateNo;
      AppCompatTextView tvIdPlateNo = ViewBindings.findChildViewById(rootView, id);
      if (tvIdPlateNo == null) {
        break missingId;
      }

      id = R.id.tv_id_price;
      AppCompatTextView tvIdPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvIdPrice == null) {
        break missingId;
      }

      id = R.id.tv_intention;
      AppCompatTextView tvIntention = ViewBindings.findChildViewById(rootView, id);
      if (tvIntention == null) {
        break missingId;
      }

      id = R.id.tv_model;
      AppCompatTextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_plan_date;
      AppCompatTextView tvPlanDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDate == null) {
        break missingId;
      }

      id = R.id.tv_plateNo;
      AppCompatTextView tvPlateNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNo == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_tit;
      AppCompatTextView tvTit = ViewBindings.findChildViewById(rootView, id);
      if (tvTit == null) {
        break missingId;
      }

      id = R.id.view_line_ver_half;
      // This is the last lookup, so reaching the return below means all twenty-six views were
      // found.
      View viewLineVerHalf = ViewBindings.findChildViewById(rootView, id);
      if (viewLineVerHalf == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView. Any other root type raises
      // ClassCastException here rather than a missing-ID error.
      return new IntentionLevelBinding((CardView) rootView, barrier, barrierCar, btnModify, cardRes,
          chipGroup, chipIntentDealDone, chipIntentFail, chipIntentHigh, chipIntentLow,
          chipIntentNormal, chipIntentOrdered, cslCar, tvCarTit, tvDealedDate, tvDes,
          tvIdDealedDate, tvIdModel, tvIdPlateNo, tvIdPrice, tvIntention, tvModel, tvPlanDate,
          tvPlateNo, tvPrice, tvTit, viewLineVerHalf);
    }
    // Converts the stored ID into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any object is built, so a caller never receives a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
