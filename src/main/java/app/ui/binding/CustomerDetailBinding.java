/*
 * Binds the activity_customer_detail view tree, rooted in a ConstraintLayout, to 27 required
 * descendants: CardViews and ConstraintLayouts, a scroll view, a Barrier, buttons, image views, a
 * RecyclerView and many text views. inflate creates the tree and passes the root to bind, which
 * looks every ID up in a fixed order. bind constructs the binding only after the last lookup
 * succeeds. The result is a set of public final references that are never reassigned, and callers
 * read and configure the views through them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.sunautodaren.R;
import com.google.android.material.button.MaterialButton;

public final class CustomerDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper, but it is still a real view in the tree, so bind fails
   * if its ID is absent, as with any other child.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final MaterialButton btnVisitDate;

  /**
   * carInfo and carProgress are both CardViews found by their own IDs. Lookups search whole
   * subtrees, so views nested inside these cards resolve as well.
   */
  @NonNull
  public final CardView carInfo;

  @NonNull
  public final CardView carProgress;

  /**
   * These two ConstraintLayouts are descendants, distinct from the private root, which is also a
   * ConstraintLayout and is reached only through getRoot.
   */
  @NonNull
  public final ConstraintLayout cslContent;

  @NonNull
  public final ConstraintLayout cslInfo;

  @NonNull
  public final AppCompatImageView ivCall;

  @NonNull
  public final AppCompatImageView ivIntent;

  @NonNull
  public final RecyclerView recyclerProgress;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final AppCompatTextView tvAddress;

  /**
   * The tvId-prefixed fields are separate views with their own IDs, bound independently of
   * similarly named fields such as tvAddress.
   */
  @NonNull
  public final AppCompatTextView tvIdAddr;

  @NonNull
  public final AppCompatTextView tvIdIntentCar;

  @NonNull
  public final AppCompatTextView tvIdName;

  @NonNull
  public final AppCompatTextView tvIdPhone;

  @NonNull
  public final AppCompatTextView tvIdPlanDate;

  @NonNull
  public final AppCompatTextView tvIdRemark;

  @NonNull
  public final AppCompatTextView tvIdSex;

  @NonNull
  public final AppCompatTextView tvIdSource;

  @NonNull
  public final AppCompatTextView tvIntentCar;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvPlanDate;

  @NonNull
  public final AppCompatTextView tvRemark;

  @NonNull
  public final AppCompatTextView tvSex;

  @NonNull
  public final AppCompatTextView tvSource;

  /**
   * Only bind calls this constructor. Adding or removing a view means changing the parameter list,
   * the assignments below and the argument list in bind together, keeping them all in one order.
   */
  private CustomerDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull MaterialButton btnAdd, @NonNull MaterialButton btnVisitDate,
      @NonNull CardView carInfo, @NonNull CardView carProgress,
      @NonNull ConstraintLayout cslContent, @NonNull ConstraintLayout cslInfo,
      @NonNull AppCompatImageView ivCall, @NonNull AppCompatImageView ivIntent,
      @NonNull RecyclerView recyclerProgress, @NonNull NestedScrollView scroll,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvIdAddr,
      @NonNull AppCompatTextView tvIdIntentCar, @NonNull AppCompatTextView tvIdName,
      @NonNull AppCompatTextView tvIdPhone, @NonNull AppCompatTextView tvIdPlanDate,
      @NonNull AppCompatTextView tvIdRemark, @NonNull AppCompatTextView tvIdSex,
      @NonNull AppCompatTextView tvIdSource, @NonNull AppCompatTextView tvIntentCar,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPhone,
      @NonNull AppCompatTextView tvPlanDate, @NonNull AppCompatTextView tvRemark,
      @NonNull AppCompatTextView tvSex, @NonNull AppCompatTextView tvSource) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnAdd = btnAdd;
    this.btnVisitDate = btnVisitDate;
    this.carInfo = carInfo;
    this.carProgress = carProgress;
    this.cslContent = cslContent;
    this.cslInfo = cslInfo;
    this.ivCall = ivCall;
    this.ivIntent = ivIntent;
    this.recyclerProgress = recyclerProgress;
    this.scroll = scroll;
    this.tvAddress = tvAddress;
    this.tvIdAddr = tvIdAddr;
    this.tvIdIntentCar = tvIdIntentCar;
    this.tvIdName = tvIdName;
    this.tvIdPhone = tvIdPhone;
    this.tvIdPlanDate = tvIdPlanDate;
    this.tvIdRemark = tvIdRemark;
    this.tvIdSex = tvIdSex;
    this.tvIdSource = tvIdSource;
    this.tvIntentCar = tvIntentCar;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPlanDate = tvPlanDate;
    this.tvRemark = tvRemark;
    this.tvSex = tvSex;
    this.tvSource = tvSource;
  }

  /**
   * Returns the same root that bind received, narrowed to ConstraintLayout; this is the view a
   * caller attaches or shows.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller is responsible for placing the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the new root, which bind
    // requires. parent, when non-null, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_customer_detail, parent, false);
    // attachToParent true with a null parent reaches parent.addView and throws
    // NullPointerException, so pass a parent whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order listed, and each writes its ID to id first, so when several views
    // are missing, the first one in this order is reported. Example: if btn_add and scroll are
    // both absent, the block stops at R.id.btn_add and scroll is never searched.
    missingId: {
      id = R.id.barrier;
      // findChildViewById searches the root's children and their subtrees, not the root itself, so
      // the root's own ID never satisfies a lookup.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_add;
      MaterialButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_visit_date;
      MaterialButton btnVisitDate = ViewBindings.findChildViewById(rootView, id);
      if (btnVisitDate == null) {
        break missingId;
      }

      id = R.id.car_info;
      CardView carInfo = ViewBindings.findChildViewById(rootView, id);
      if (carInfo == null) {
        break missingId;
      }

      id = R.id.car_progress;
      CardView carProgress = ViewBindings.findChildViewById(rootView, id);
      if (carProgress == null) {
        break missingId;
      }

      id = R.id.csl_content;
      ConstraintLayout cslContent = ViewBindings.findChildViewById(rootView, id);
      if (cslContent == null) {
        break missingId;
      }

      id = R.id.csl_info;
      ConstraintLayout cslInfo = ViewBindings.findChildViewById(rootView, id);
      if (cslInfo == null) {
        break missingId;
      }

      id = R.id.iv_call;
      AppCompatImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.iv_intent;
      AppCompatImageView ivIntent = ViewBindings.findChildViewById(rootView, id);
      if (ivIntent == null) {
        break missingId;
      }

      id = R.id.recycler_progress;
      RecyclerView recyclerProgress = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProgress == null) {
        break missingId;
      }

      id = R.id.scroll;
      // Views placed inside the scroll view are still found, because each lookup searches the full
      // subtree below the root.
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_id_addr;
      AppCompatTextView tvIdAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvIdAddr == null) {
        break missingId;
      }

      id = R.id.tv_id_intent_car;
      AppCompatTextView tvIdIntentCar = ViewBindings.findChildViewById(rootView, id);
      if (tvIdIntentCar == null) {
        break missingId;
      }

      id = R.id.tv_id_name;
      AppCompatTextView tvIdName = ViewBindings.findChildViewById(rootView, id);
      if (tvIdName == null) {
        break missingId;
      }

      id = R.id.tv_id_phone;
      AppCompatTextView tvIdPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvIdPhone == null) {
        break missingId;
      }

      id = R.id.tv_id_plan_date;
      AppCompatTextView tvIdPlanDate = ViewBindings.findChildViewById(rootView, id);
      if (tvIdPlanDate == null) {
        break missingId;
      }

      id = R.id.tv_id_remark;
      AppCompatTextView tvIdRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvIdRemark == null) {
        break missingId;
      }

      id = R.id.tv_id_sex;
      AppCompatTextView tvIdSex = ViewBindings.findChildViewById(rootView, id);
      if (tvIdSex == null) {
        break missingId;
      }

      id = R.id.tv_id_source;
      AppCompatTextView tvIdSource = ViewBindings.findChildViewById(rootView, id);
      if (tvIdSource == null) {
        break missingId;
      }

      id = R.id.tv_intent_car;
      AppCompatTextView tvIntentCar = ViewBindings.findChildViewById(rootView, id);
      if (tvIntentCar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_plan_date;
      AppCompatTextView tvPlanDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDate == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      AppCompatTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      AppCompatTextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_source;
      AppCompatTextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      // The root is cast only here, after all 27 lookups succeed. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException rather than a missing-ID error.
      return new CustomerDetailBinding((ConstraintLayout) rootView, barrier, btnAdd, btnVisitDate,
          carInfo, carProgress, cslContent, cslInfo, ivCall, ivIntent, recyclerProgress, scroll,
          tvAddress, tvIdAddr, tvIdIntentCar, tvIdName, tvIdPhone, tvIdPlanDate, tvIdRemark,
          tvIdSex, tvIdSource, tvIntentCar, tvName, tvPhone, tvPlanDate, tvRemark, tvSex, tvSource);
    }
    // Reached only through break, with id holding the failed ID; getResourceName turns it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
