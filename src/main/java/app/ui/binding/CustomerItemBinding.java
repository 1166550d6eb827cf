/*
 * Gives typed access to the sixteen views of the item_customer layout, whose root is a CardView.
 * inflate builds the tree unattached and passes its root to bind. bind looks up each view by id in
 * a fixed order and either constructs the binding with all of them or stops at the first absent
 * one and throws a NullPointerException naming it. The constructor is private and reached only
 * from bind, so every public field of a returned binding is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.sunautodaren.R;
import com.google.android.material.button.MaterialButton;

/**
 * Callers read the public final fields directly; the root stays private and is exposed through
 * getRoot, whose return type is narrowed to CardView.
 */
public final class CustomerItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnAddRecord;

  @NonNull
  public final MaterialButton btnCall;

  @NonNull
  public final MaterialButton btnEdit;

  /**
   * A nested CardView, distinct from the root CardView even though both have the same type.
   */
  @NonNull
  public final CardView cardRemark;

  @NonNull
  public final ConstraintLayout cslContent;

  @NonNull
  public final ImageView ivCusAvatar;

  @NonNull
  public final AppCompatImageView ivIntent;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final AppCompatTextView tvCreator;

  @NonNull
  public final AppCompatTextView tvCreatorDate;

  @NonNull
  public final AppCompatTextView tvCusName;

  @NonNull
  public final AppCompatTextView tvCusPhone;

  @NonNull
  public final AppCompatTextView tvIntentCarModel;

  @NonNull
  public final AppCompatTextView tvRemark;

  @NonNull
  public final AppCompatTextView tvRemarkDate;

  @NonNull
  public final AppCompatTextView tvVisitRemind;

  /**
   * Only bind calls this, after every lookup has succeeded, which is what makes the NonNull
   * annotations hold.
   */
  private CustomerItemBinding(@NonNull CardView rootView, @NonNull MaterialButton btnAddRecord,
      @NonNull MaterialButton btnCall, @NonNull MaterialButton btnEdit,
      @NonNull CardView cardRemark, @NonNull ConstraintLayout cslContent,
      @NonNull ImageView ivCusAvatar, @NonNull AppCompatImageView ivIntent,
      @NonNull LinearLayout llName, @NonNull AppCompatTextView tvCreator,
      @NonNull AppCompatTextView tvCreatorDate, @NonNull AppCompatTextView tvCusName,
      @NonNull AppCompatTextView tvCusPhone, @NonNull AppCompatTextView tvIntentCarModel,
      @NonNull AppCompatTextView tvRemark, @NonNull AppCompatTextView tvRemarkDate,
      @NonNull AppCompatTextView tvVisitRemind) {
    this.rootView = rootView;
    this.btnAddRecord = btnAddRecord;
    this.btnCall = btnCall;
    this.btnEdit = btnEdit;
    this.cardRemark = cardRemark;
    this.cslContent = cslContent;
    this.ivCusAvatar = ivCusAvatar;
    this.ivIntent = ivIntent;
    this.llName = llName;
    this.tvCreator = tvCreator;
    this.tvCreatorDate = tvCreatorDate;
    this.tvCusName = tvCusName;
    this.tvCusPhone = tvCusPhone;
    this.tvIntentCarModel = tvIntentCarModel;
    this.tvRemark = tvRemark;
    this.tvRemarkDate = tvRemarkDate;
    this.tvVisitRemind = tvVisitRemind;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: no layout params come from a container, and the view stays detached
    // until it is added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return this layout's root instead of parent,
    // which is what bind must receive; a true attachToParent then requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.item_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root goes to bind whether or not it was attached; attaching does not change its
    // descendants.
    return bind(root);
  }

  @NonNull
  public static CustomerItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Lookups run in field-name order, so the error names only the earliest gap: if tv_creator and
    // tv_remark are both missing, the message cites tv_creator and tv_remark is never searched.
    missingId: {
      id = R.id.btn_add_record;
      MaterialButton btnAddRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnAddRecord == null) {
        break missingId;
      }

      id = R.id.btn_call;
      MaterialButton btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      MaterialButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.card_remark;
      CardView cardRemark = ViewBindings.findChildViewById(rootView, id);
      if (cardRemark == null) {
        break missingId;
      }

      id = R.id.csl_content;
      ConstraintLayout cslContent = ViewBindings.findChildViewById(rootView, id);
      if (cslContent == null) {
        break missingId;
      }

      id = R.id.iv_cus_avatar;
      // findChildViewById is generic, so a view with this id but an incompatible class throws
      // ClassCastException at this assignment instead of reaching the missing-id error.
      ImageView ivCusAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivCusAvatar == null) {
        break missingId;
      }

      id = R.id.iv_intent;
      AppCompatImageView ivIntent = ViewBindings.findChildViewById(rootView, id);
      if (ivIntent == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tv_creator;
      AppCompatTextView tvCreator = ViewBindings.findChildViewById(rootView, id);
      if (tvCreator == null) {
        break missingId;
      }

      id = R.id.tv_creator_date;
      AppCompatTextView tvCreatorDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatorDate == null) {
        break missingId;
      }

      id = R.id.tv_cus_name;
      AppCompatTextView tvCusName = ViewBindings.findChildViewById(rootView, id);
      if (tvCusName == null) {
        break missingId;
      }

      id = R.id.tv_cus_phone;
      AppCompatTextView tvCusPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCusPhone == null) {
        break missingId;
      }

      id = R.id.tv_intent_car_model;
      AppCompatTextView tvIntentCarModel = ViewBindings.findChildViewById(rootView, id);
      if (tvIntentCarModel == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      AppCompatTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_remark_date;
      AppCompatTextView tvRemarkDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkDate == null) {
        break missingId;
      }

      id = R.id.tv_visit_remind;
      AppCompatTextView tvVisitRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitRemind == null) {
        break missingId;
      }

      // The cast ties the binding to a CardView root; a different top-level view type throws
      // ClassCastException here, after every child has been found.
      return new CustomerItemBinding((CardView) rootView, btnAddRecord, btnCall, btnEdit, cardRemark,
          cslContent, ivCusAvatar, ivIntent, llName, tvCreator, tvCreatorDate, tvCusName,
          tvCusPhone, tvIntentCarModel, tvRemark, tvRemarkDate, tvVisitRemind);
    }
    // getResourceName returns package:type/entry, so the message gives the full name of the id
    // left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
