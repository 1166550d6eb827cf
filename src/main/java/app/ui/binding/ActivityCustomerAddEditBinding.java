/*
 * Gives typed access to the activity_customer_add_edit layout: text inputs, a chip group with two
 * chips, three fragment containers, a scroll view, divider views, labels and a save button, all
 * under a ConstraintLayout root. inflate builds the tree and passes it to bind, which performs 24
 * lookups by id in a fixed order and builds the holder only when all succeed. Every view named
 * here is required, and a layout lacking any one makes bind throw. The fields are final and set
 * once, so a view swapped into the layout after binding is not seen through them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;

import com.cyravan.sunautodaren.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCustomerAddEditBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. The cast in bind gives it its type, so a top
   * element other than ConstraintLayout throws ClassCastException even when all children exist.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout layout helper rather than drawn content, yet bind requires it like every
   * other view.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final CardView cardInfo;

  /**
   * chipFemale, chipGroup and chipMale are each found by their own id, so the chips are reached
   * directly rather than through the group.
   */
  @NonNull
  public final Chip chipFemale;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final Chip chipMale;

  @NonNull
  public final ConstraintLayout cslContent;

  @NonNull
  public final AppCompatEditText etAddress;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etPhone;

  /**
   * Only the container views are held; whatever fragments are placed in them are not reachable
   * through this binding.
   */
  @NonNull
  public final FragmentContainerView frameIntentionCar;

  @NonNull
  public final FragmentContainerView frameIntentionCommunicate;

  @NonNull
  public final FragmentContainerView frameIntentionLevel;

  /**
   * Plain View fields, so any widget carrying these ids satisfies bind, while typed fields fail on
   * a class mismatch.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final AppCompatTextView tvIdAddr;

  @NonNull
  public final AppCompatTextView tvIdName;

  @NonNull
  public final AppCompatTextView tvIdPhone;

  @NonNull
  public final AppCompatTextView tvIdSex;

  @NonNull
  public final AppCompatTextView tvIdSource;

  @NonNull
  public final AppCompatTextView tvSource;

  /**
   * Arguments follow field declaration order. Adding a view means changing the field, this
   * signature, its lookup in bind and the constructor call that ends bind, all together.
   */
  private ActivityCustomerAddEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull MaterialButton btnSave, @NonNull CardView cardInfo,
      @NonNull Chip chipFemale, @NonNull ChipGroup chipGroup, @NonNull Chip chipMale,
      @NonNull ConstraintLayout cslContent, @NonNull AppCompatEditText etAddress,
      @NonNull AppCompatEditText etName, @NonNull AppCompatEditText etPhone,
      @NonNull FragmentContainerView frameIntentionCar,
      @NonNull FragmentContainerView frameIntentionCommunicate,
      @NonNull FragmentContainerView frameIntentionLevel, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull View line4, @NonNull NestedScrollView scroll,
      @NonNull AppCompatTextView tvIdAddr, @NonNull AppCompatTextView tvIdName,
      @NonNull AppCompatTextView tvIdPhone, @NonNull AppCompatTextView tvIdSex,
      @NonNull AppCompatTextView tvIdSource, @NonNull AppCompatTextView tvSource) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnSave = btnSave;
    this.cardInfo = cardInfo;
    this.chipFemale = chipFemale;
    this.chipGroup = chipGroup;
    this.chipMale = chipMale;
    this.cslContent = cslContent;
    this.etAddress = etAddress;
    this.etName = etName;
    this.etPhone = etPhone;
    this.frameIntentionCar = frameIntentionCar;
    this.frameIntentionCommunicate = frameIntentionCommunicate;
    this.frameIntentionLevel = frameIntentionLevel;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.scroll = scroll;
    this.tvIdAddr = tvIdAddr;
    this.tvIdName = tvIdName;
    this.tvIdPhone = tvIdPhone;
    this.tvIdSex = tvIdSex;
    this.tvIdSource = tvIdSource;
    this.tvSource = tvSource;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to take layout parameters from, so the root's
    // layout_ attributes are dropped. Use the other overload with a parent when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. When attachToParent is true, addView below attaches it, and a null parent
    // then throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_customer_add_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerAddEditBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    // The 24 lookups run in this order and stop at the first miss, with id left naming it.
    // Example: if et_phone is absent, the ten lookups from barrier through et_phone run, the break
    // fires with id equal to R.id.et_phone, and frame_intention_car onward is never searched.
    missingId: {
      id = R.id.barrier;
      // The returned view is cast to the declared type at this assignment, so a view with the
      // right id but a different class fails here with ClassCastException rather than the
      // missing-view error.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.card_info;
      CardView cardInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardInfo == null) {
        break missingId;
      }

      id = R.id.chip_female;
      Chip chipFemale = ViewBindings.findChildViewById(rootView, id);
      if (chipFemale == null) {
        break missingId;
      }

      id = R.id.chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.chip_male;
      Chip chipMale = ViewBindings.findChildViewById(rootView, id);
      if (chipMale == null) {
        break missingId;
      }

      id = R.id.csl_content;
      ConstraintLayout cslContent = ViewBindings.findChildViewById(rootView, id);
      if (cslContent == null) {
        break missingId;
      }

      id = R.id.et_address;
      AppCompatEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_name;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.frame_intention_car;
      FragmentContainerView frameIntentionCar = ViewBindings.findChildViewById(rootView, id);
      if (frameIntentionCar == null) {
        break missingId;
      }

      id = R.id.frame_intention_communicate;
      FragmentContainerView frameIntentionCommunicate = ViewBindings.findChildViewById(rootView, id);
      if (frameIntentionCommunicate == null) {
        break missingId;
      }

      id = R.id.frame_intention_level;
      FragmentContainerView frameIntentionLevel = ViewBindings.findChildViewById(rootView, id);
      if (frameIntentionLevel == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tv_id_addr;
      AppCompatTextView tvIdAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvIdAddr == null) {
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

      // tv_source is the last lookup, reached only after the 23 before it succeed.
      id = R.id.tv_source;
      AppCompatTextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      // The root needs no lookup; it is cast, and every found child is passed in the same order as
      // the constructor's parameters.
      return new ActivityCustomerAddEditBinding((ConstraintLayout) rootView, barrier, btnSave,
          cardInfo, chipFemale, chipGroup, chipMale, cslContent, etAddress, etName, etPhone,
          frameIntentionCar, frameIntentionCommunicate, frameIntentionLevel, line1, line2, line3,
          line4, scroll, tvIdAddr, tvIdName, tvIdPhone, tvIdSex, tvIdSource, tvSource);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the id's name as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
