/*
 * Binds activity_my_commission: a LinearLayout root with text views, two EditTexts, a Button, an
 * ImageView, an inner LinearLayout and an included title section. bind searches twelve ids in
 * field order and builds the binding only after every lookup succeeds. The title_layout view is
 * not stored directly: it is passed to LayoutBaseTransparentTitleBinding.bind, and that nested
 * binding is what the titleLayout field holds. Any missing id stops the search and is reported by
 * resource name in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.sunautodaren.R;

public final class MyCommissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allMoneyTv;

  @NonNull
  public final TextView availableMoneyTv;

  @NonNull
  public final TextView availableMoneyUnitTv;

  @NonNull
  public final TextView bankNameTv;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final EditText cardEt;

  @NonNull
  public final ImageView commissionTakePicIv;

  /**
   * An EditText bound by edit_money_tv, so its text can be typed by the user.
   */
  @NonNull
  public final EditText editMoneyTv;

  @NonNull
  public final TextView moneyUnitTv;

  /**
   * Declared as TextView, so callers get only TextView methods; bound by name_et.
   */
  @NonNull
  public final TextView nameEt;

  /**
   * Holds the nested binding for the view with id title_layout rather than the view itself; its
   * root and children are reached through that binding.
   */
  @NonNull
  public final LayoutBaseTransparentTitleBinding titleLayout;

  /**
   * LinearLayout child bound by top_layout, separate from the root LinearLayout returned by
   * getRoot.
   */
  @NonNull
  public final LinearLayout topLayout;

  private MyCommissionBinding(@NonNull LinearLayout rootView, @NonNull TextView allMoneyTv,
      @NonNull TextView availableMoneyTv, @NonNull TextView availableMoneyUnitTv,
      @NonNull TextView bankNameTv, @NonNull Button btnApply, @NonNull EditText cardEt,
      @NonNull ImageView commissionTakePicIv, @NonNull EditText editMoneyTv,
      @NonNull TextView moneyUnitTv, @NonNull TextView nameEt,
      @NonNull LayoutBaseTransparentTitleBinding titleLayout, @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.allMoneyTv = allMoneyTv;
    this.availableMoneyTv = availableMoneyTv;
    this.availableMoneyUnitTv = availableMoneyUnitTv;
    this.bankNameTv = bankNameTv;
    this.btnApply = btnApply;
    this.cardEt = cardEt;
    this.commissionTakePicIv = commissionTakePicIv;
    this.editMoneyTv = editMoneyTv;
    this.moneyUnitTv = moneyUnitTv;
    this.nameEt = nameEt;
    this.titleLayout = titleLayout;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_commission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCommissionBinding bind(@NonNull View rootView) {
    // Breaking out of the block means a required view is missing; id names it.
    int id;
    missingId: {
      // id tracks the current lookup, so a break reports the first absent view. Example: if
      // all_money_tv through bank_name_tv are found but btn_apply is missing, the message names
      // btn_apply and the remaining seven ids are never searched.
      id = R.id.all_money_tv;
      TextView allMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (allMoneyTv == null) {
        break missingId;
      }

      id = R.id.available_money_tv;
      TextView availableMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (availableMoneyTv == null) {
        break missingId;
      }

      id = R.id.available_money_unit_tv;
      TextView availableMoneyUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (availableMoneyUnitTv == null) {
        break missingId;
      }

      id = R.id.bank_name_tv;
      TextView bankNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bankNameTv == null) {
        break missingId;
      }

      id = R.id.btn_apply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.card_et;
      EditText cardEt = ViewBindings.findChildViewById(rootView, id);
      if (cardEt == null) {
        break missingId;
      }

      id = R.id.commission_take_pic_iv;
      ImageView commissionTakePicIv = ViewBindings.findChildViewById(rootView, id);
      if (commissionTakePicIv == null) {
        break missingId;
      }

      id = R.id.edit_money_tv;
      EditText editMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (editMoneyTv == null) {
        break missingId;
      }

      id = R.id.money_unit_tv;
      TextView moneyUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyUnitTv == null) {
        break missingId;
      }

      id = R.id.name_et;
      TextView nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Found as a plain View because only the nested binding works with its concrete type.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested bind runs before top_layout is searched, so anything it throws propagates from
      // here and top_layout is never checked.
      LayoutBaseTransparentTitleBinding binding_titleLayout = LayoutBaseTransparentTitleBinding.bind(titleLayout);

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The nested binding, not the raw title view, is what goes to the constructor.
      return new MyCommissionBinding((LinearLayout) rootView, allMoneyTv, availableMoneyTv,
          availableMoneyUnitTv, bankNameTv, btnApply, cardEt, commissionTakePicIv, editMoneyTv,
          moneyUnitTv, nameEt, binding_titleLayout, topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
