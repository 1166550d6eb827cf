package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import c.m0_2;
import c.o0_2;

import com.cyravan.sunautodaren.R;
import com.makeramen.roundedimageview.RoundedImageView;

import g1.c_2;
import g1.d_2;

/**
 * Holds the views of layout_share_shop, including three included car layouts that each have their
 * own binding.
 */
public final class LayoutShareShopBinding implements c_2 {
  @m0_2
  private final ConstraintLayout rootView;

  @m0_2
  public final RoundedImageView avatar;

  @m0_2
  public final AppCompatImageView cerIcon;

  @m0_2
  public final AppCompatImageView labelIcon;

  @m0_2
  public final RoundedImageView qrcodeImage;

  @m0_2
  public final View line1;

  @m0_2
  public final LinearLayout carsLayout;

  @m0_2
  public final CarHotBinding carHot1;

  @m0_2
  public final CarHotBinding carHot2;

  @m0_2
  public final CarHotBinding carHot3;

  @m0_2
  public final AppCompatTextView agentNameText;

  @m0_2
  public final AppCompatTextView carTitleText;

  @m0_2
  public final AppCompatTextView commentText;

  @m0_2
  public final AppCompatTextView dealsText;

  @m0_2
  public final AppCompatTextView descriptionText;

  @m0_2
  public final AppCompatTextView jobYearsText;

  @m0_2
  public final AppCompatTextView l1Text;

  @m0_2
  public final AppCompatTextView l2Text;

  @m0_2
  public final AppCompatTextView qrcodeDescText;

  @m0_2
  public final AppCompatTextView serviceNumText;

  /**
   * The parameter order must match the call in bind. Many parameters share a type, so a swap still
   * compiles but wires the wrong view to a field.
   */
  private LayoutShareShopBinding(@m0_2 ConstraintLayout rootView,
      @m0_2 RoundedImageView avatar, @m0_2 AppCompatImageView cerIcon,
      @m0_2 AppCompatImageView labelIcon, @m0_2 RoundedImageView qrcodeImage,
      @m0_2 View line1, @m0_2 LinearLayout carsLayout, @m0_2 CarHotBinding carHot1,
      @m0_2 CarHotBinding carHot2, @m0_2 CarHotBinding carHot3,
      @m0_2 AppCompatTextView agentNameText, @m0_2 AppCompatTextView carTitleText,
      @m0_2 AppCompatTextView commentText, @m0_2 AppCompatTextView dealsText,
      @m0_2 AppCompatTextView descriptionText, @m0_2 AppCompatTextView jobYearsText,
      @m0_2 AppCompatTextView l1Text, @m0_2 AppCompatTextView l2Text,
      @m0_2 AppCompatTextView qrcodeDescText, @m0_2 AppCompatTextView serviceNumText) {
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

  @Override
  @m0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static LayoutShareShopBinding inflate(@m0_2 LayoutInflater inflater) {
    // With no parent, the root has no container to build layout params from, and it is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @m0_2
  public static LayoutShareShopBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by addView below, so with attachToParent true a null parent throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.layout_share_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static LayoutShareShopBinding bind(@m0_2 View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    // A failed lookup leaves its id in `id` and breaks past the return. Only the first missing
    // view is reported, in this lookup order.
    missingId: {
      id = R.id.iv_avatar;
      RoundedImageView avatar = d_2.a(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_cered;
      AppCompatImageView cerIcon = d_2.a(rootView, id);
      if (cerIcon == null) {
        break missingId;
      }

      id = R.id.iv_label;
      AppCompatImageView labelIcon = d_2.a(rootView, id);
      if (labelIcon == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      RoundedImageView qrcodeImage = d_2.a(rootView, id);
      if (qrcodeImage == null) {
        break missingId;
      }

      // This id comes from com.youth.banner.R, not the app's R. The view in layout_share_shop must
      // resolve to that same id, otherwise bind stops here and reports it missing.
      id = com.youth.banner.R.id.line1;
      View line1 = d_2.a(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll_cars;
      LinearLayout carsLayout = d_2.a(rootView, id);
      if (carsLayout == null) {
        break missingId;
      }

      // Each included car layout is bound by CarHotBinding.bind. A child missing inside one of
      // them is reported by that bind, not by this method's message.
      id = R.id.ly_car_hot1;
      View carHot1 = d_2.a(rootView, id);
      if (carHot1 == null) {
        break missingId;
      }
      CarHotBinding binding_carHot1 = CarHotBinding.bind(carHot1);

      id = R.id.ly_car_hot2;
      View carHot2 = d_2.a(rootView, id);
      if (carHot2 == null) {
        break missingId;
      }
      CarHotBinding binding_carHot2 = CarHotBinding.bind(carHot2);

      id = R.id.ly_car_hot3;
      View carHot3 = d_2.a(rootView, id);
      if (carHot3 == null) {
        break missingId;
      }
      CarHotBinding binding_carHot3 = CarHotBinding.bind(carHot3);

      id = R.id.tv_agent_name;
      AppCompatTextView agentNameText = d_2.a(rootView, id);
      if (agentNameText == null) {
        break missingId;
      }

      id = R.id.tv_car_tit;
      AppCompatTextView carTitleText = d_2.a(rootView, id);
      if (carTitleText == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      AppCompatTextView commentText = d_2.a(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.tv_deals;
      AppCompatTextView dealsText = d_2.a(rootView, id);
      if (dealsText == null) {
        break missingId;
      }

      id = R.id.tv_des;
      AppCompatTextView descriptionText = d_2.a(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tv_job_years;
      AppCompatTextView jobYearsText = d_2.a(rootView, id);
      if (jobYearsText == null) {
        break missingId;
      }

      id = R.id.tv_l1;
      AppCompatTextView l1Text = d_2.a(rootView, id);
      if (l1Text == null) {
        break missingId;
      }

      id = R.id.tv_l2;
      AppCompatTextView l2Text = d_2.a(rootView, id);
      if (l2Text == null) {
        break missingId;
      }

      id = R.id.tv_qrcode_des;
      AppCompatTextView qrcodeDescText = d_2.a(rootView, id);
      if (qrcodeDescText == null) {
        break missingId;
      }

      id = R.id.tv_service_num;
      AppCompatTextView serviceNumText = d_2.a(rootView, id);
      if (serviceNumText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutShareShopBinding((ConstraintLayout) rootView, avatar, cerIcon, labelIcon,
          qrcodeImage, line1, carsLayout, binding_carHot1, binding_carHot2, binding_carHot3,
          agentNameText, carTitleText, commentText, dealsText, descriptionText, jobYearsText,
          l1Text, l2Text, qrcodeDescText, serviceNumText);
    }
    // Gives the id in "package:type/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
