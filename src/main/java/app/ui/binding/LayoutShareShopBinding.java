/*
 * Binds the shop-sharing layout, rooted in a ConstraintLayout, to typed fields. inflate turns the
 * layout resource into views, optionally adds the root to a parent, and calls bind. bind finds
 * each child under the root in a fixed order and stops at the first absent id. The three included
 * car entries are not kept as plain views: each is wrapped in its own ItemShareShopCarBinding, and
 * their inner views are reached through those bindings. The private constructor runs only after
 * all lookups succeed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyravan.sunautodaren.R;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutShareShopBinding implements ViewBinding {
  /**
   * Cast to ConstraintLayout in bind, so a layout with a different root type makes binding throw
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final AppCompatImageView cerIcon;

  @NonNull
  public final AppCompatImageView labelIcon;

  @NonNull
  public final RoundedImageView qrcodeImage;

  /**
   * Declared as a plain View, so the lookup accepts any view class under this id.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout carsLayout;

  /**
   * All three car entries share the ItemShareShopCarBinding type. Each one wraps the view found
   * under its own id, so no two of them point at the same views.
   */
  @NonNull
  public final ItemShareShopCarBinding carHot1;

  @NonNull
  public final ItemShareShopCarBinding carHot2;

  @NonNull
  public final ItemShareShopCarBinding carHot3;

  @NonNull
  public final AppCompatTextView agentNameText;

  @NonNull
  public final AppCompatTextView carTitleText;

  @NonNull
  public final AppCompatTextView commentText;

  @NonNull
  public final AppCompatTextView dealsText;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatTextView jobYearsText;

  @NonNull
  public final AppCompatTextView l1Text;

  @NonNull
  public final AppCompatTextView l2Text;

  @NonNull
  public final AppCompatTextView qrcodeDescText;

  @NonNull
  public final AppCompatTextView serviceNumText;

  /**
   * Private and reached only through bind. Ten AppCompatTextView parameters sit side by side, so a
   * swapped argument would still compile but show text in the wrong place; keep the order aligned
   * with bind's call.
   */
  private LayoutShareShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull AppCompatImageView cerIcon,
      @NonNull AppCompatImageView labelIcon, @NonNull RoundedImageView qrcodeImage,
      @NonNull View line1, @NonNull LinearLayout carsLayout, @NonNull ItemShareShopCarBinding carHot1,
      @NonNull ItemShareShopCarBinding carHot2, @NonNull ItemShareShopCarBinding carHot3,
      @NonNull AppCompatTextView agentNameText, @NonNull AppCompatTextView carTitleText,
      @NonNull AppCompatTextView commentText, @NonNull AppCompatTextView dealsText,
      @NonNull AppCompatTextView descriptionText, @NonNull AppCompatTextView jobYearsText,
      @NonNull AppCompatTextView l1Text, @NonNull AppCompatTextView l2Text,
      @NonNull AppCompatTextView qrcodeDescText, @NonNull AppCompatTextView serviceNumText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.cerIcon = cerIcon;
    this.labelIcon = labelIcon;
    this.qrcodeImage = qrcodeImage;
    this.line1 = line1;
    this.carsLayout = carsLayout;
    this.carHot1 = carHot1;
    this.carHot2 = carHot2;
    this.carHot3 = carHot3;
    this.agentNameText = agentNameText;
    this.carTitleText = carTitleText;
    this.commentText = commentText;
    this.dealsText = dealsText;
    this.descriptionText = descriptionText;
    this.jobYearsText = jobYearsText;
    this.l1Text = l1Text;
    this.l2Text = l2Text;
    this.qrcodeDescText = qrcodeDescText;
    this.serviceNumText = serviceNumText;
  }

  /**
   * Returns the ConstraintLayout type, so callers can use constraint-specific methods on the root
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareShopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach set to false so the inflater can still build layout params from
    // it, while attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_share_shop, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout at the top of this layout; each child is searched for
   * below it, in the order written.
   */
  @NonNull
  public static LayoutShareShopBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      // The generic lookup is cast to RoundedImageView by the local's type. A view with this id
      // but a different class throws ClassCastException here instead of taking the missing-view
      // path.
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_cered;
      AppCompatImageView cerIcon = ViewBindings.findChildViewById(rootView, id);
      if (cerIcon == null) {
        break missingId;
      }

      id = R.id.iv_label;
      AppCompatImageView labelIcon = ViewBindings.findChildViewById(rootView, id);
      if (labelIcon == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      RoundedImageView qrcodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeImage == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll_cars;
      LinearLayout carsLayout = ViewBindings.findChildViewById(rootView, id);
      if (carsLayout == null) {
        break missingId;
      }

      // Each included car layout is bound by ItemShareShopCarBinding.bind. A child missing inside one of
      // them is reported by that bind, not by this method's message.
      id = R.id.ly_car_hot1;
      View carHot1 = ViewBindings.findChildViewById(rootView, id);
      if (carHot1 == null) {
        break missingId;
      }
      // The binding is built right after the presence check, so a failure inside the first car
      // entry surfaces before ly_car_hot2 and the text views are even searched.
      ItemShareShopCarBinding binding_carHot1 = ItemShareShopCarBinding.bind(carHot1);

      id = R.id.ly_car_hot2;
      View carHot2 = ViewBindings.findChildViewById(rootView, id);
      if (carHot2 == null) {
        break missingId;
      }
      ItemShareShopCarBinding binding_carHot2 = ItemShareShopCarBinding.bind(carHot2);

      id = R.id.ly_car_hot3;
      View carHot3 = ViewBindings.findChildViewById(rootView, id);
      if (carHot3 == null) {
        break missingId;
      }
      ItemShareShopCarBinding binding_carHot3 = ItemShareShopCarBinding.bind(carHot3);

      id = R.id.tv_agent_name;
      AppCompatTextView agentNameText = ViewBindings.findChildViewById(rootView, id);
      if (agentNameText == null) {
        break missingId;
      }

      id = R.id.tv_car_tit;
      AppCompatTextView carTitleText = ViewBindings.findChildViewById(rootView, id);
      if (carTitleText == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      AppCompatTextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.tv_deals;
      AppCompatTextView dealsText = ViewBindings.findChildViewById(rootView, id);
      if (dealsText == null) {
        break missingId;
      }

      id = R.id.tv_des;
      AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tv_job_years;
      AppCompatTextView jobYearsText = ViewBindings.findChildViewById(rootView, id);
      if (jobYearsText == null) {
        break missingId;
      }

      id = R.id.tv_l1;
      AppCompatTextView l1Text = ViewBindings.findChildViewById(rootView, id);
      if (l1Text == null) {
        break missingId;
      }

      id = R.id.tv_l2;
      AppCompatTextView l2Text = ViewBindings.findChildViewById(rootView, id);
      if (l2Text == null) {
        break missingId;
      }

      id = R.id.tv_qrcode_des;
      AppCompatTextView qrcodeDescText = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeDescText == null) {
        break missingId;
      }

      id = R.id.tv_service_num;
      AppCompatTextView serviceNumText = ViewBindings.findChildViewById(rootView, id);
      if (serviceNumText == null) {
        break missingId;
      }

      // Reached only when no break ran, so every local, including the three nested bindings, is
      // non-null.
      return new LayoutShareShopBinding((ConstraintLayout) rootView, avatar, cerIcon, labelIcon,
          qrcodeImage, line1, carsLayout, binding_carHot1, binding_carHot2, binding_carHot3,
          agentNameText, carTitleText, commentText, dealsText, descriptionText, jobYearsText,
          l1Text, l2Text, qrcodeDescText, serviceNumText);
    }
    // id holds the first lookup that failed, because each step sets it before searching. For
    // example, if tv_deals is missing but every earlier id, including all three car entries, was
    // found, id is R.id.tv_deals and the message ends with id/tv_deals.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
