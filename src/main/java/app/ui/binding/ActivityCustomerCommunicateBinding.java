/*
 * Gives typed access to the views of the activity_customer_communicate layout. Both inflate
 * overloads create the view tree and pass its root to bind. bind finds every required child by id,
 * wraps the toolbar subtree in a LayoutToolbarBinding, and only then calls the private
 * constructor. Binding is all-or-nothing: the first child not found aborts the call with an
 * exception, so each field of a returned instance holds a found view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;

import com.cyravan.sunautodaren.R;
import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCustomerCommunicateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final CardView cardInfo;

  @NonNull
  public final ConstraintLayout cslContent;

  @NonNull
  public final FragmentContainerView frameIntentionCar;

  @NonNull
  public final FragmentContainerView frameIntentionCommunicate;

  @NonNull
  public final FragmentContainerView frameIntentionLevel;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivProgress;

  @NonNull
  public final NestedScrollView scroll;

  /**
   * A nested binding rather than a view: bind finds the view with id toolbar and hands its subtree
   * to LayoutToolbarBinding.bind.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final View viewTopBg;

  private ActivityCustomerCommunicateBinding(@NonNull ConstraintLayout root,
      @NonNull MaterialButton btnSave, @NonNull CardView cardInfo,
      @NonNull ConstraintLayout cslContent, @NonNull FragmentContainerView frameIntentionCar,
      @NonNull FragmentContainerView frameIntentionCommunicate,
      @NonNull FragmentContainerView frameIntentionLevel, @NonNull RoundedImageView ivAvatar,
      @NonNull AppCompatImageView ivProgress, @NonNull NestedScrollView scroll,
      @NonNull LayoutToolbarBinding toolbar, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvPhone, @NonNull View viewTopBg) {
    this.root = root;
    this.btnSave = btnSave;
    this.cardInfo = cardInfo;
    this.cslContent = cslContent;
    this.frameIntentionCar = frameIntentionCar;
    this.frameIntentionCommunicate = frameIntentionCommunicate;
    this.frameIntentionLevel = frameIntentionLevel;
    this.ivAvatar = ivAvatar;
    this.ivProgress = ivProgress;
    this.scroll = scroll;
    this.toolbar = toolbar;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.viewTopBg = viewTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityCustomerCommunicateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams until the caller adds
    // the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerCommunicateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams of the matching type.
    // Attaching is done by hand because inflating with attach set to true would return the parent,
    // not the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_customer_communicate, parent, false);
    // A true flag needs a non-null parent, or addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerCommunicateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step stores its id before searching, so after a break id still names the view that
    // failed. When several views are missing, only the first in this order is reported.
    missingId: {
      id = R.id.btn_save;
      // findChildViewById searches the descendants of rootView, and the result is cast to the
      // declared type. A view with the right id but another class therefore throws
      // ClassCastException instead of breaking out.
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.card_info;
      CardView cardInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardInfo == null) {
        break missingId;
      }

      id = R.id.csl_content;
      ConstraintLayout cslContent = ViewBindings.findChildViewById(rootView, id);
      if (cslContent == null) {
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

      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_progress;
      AppCompatImageView ivProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the later lookups, so whatever LayoutToolbarBinding.bind throws leaves this
      // method directly, and tv_name, tv_phone and view_top_bg are never checked.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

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

      id = R.id.view_top_bg;
      View viewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; otherwise this cast throws ClassCastException
      // even though every child was found.
      return new ActivityCustomerCommunicateBinding((ConstraintLayout) rootView, btnSave, cardInfo,
          cslContent, frameIntentionCar, frameIntentionCommunicate, frameIntentionLevel, ivAvatar,
          ivProgress, scroll, binding_toolbar, tvName, tvPhone, viewTopBg);
    }
    // getResourceName turns the numeric id into its full name, ending in id/btn_save when the
    // button is missing, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
