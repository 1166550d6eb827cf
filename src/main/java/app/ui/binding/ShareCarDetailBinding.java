/*
 * Binds the layout_share_car_detail layout: a ConstraintLayout holding several image views, a
 * LinearLayoutCompat row and a set of AppCompatTextViews. Both inflate overloads inflate the
 * layout and pass the root to bind. bind looks up the thirteen children in a fixed order and
 * either builds the binding or throws, naming the first ID not found. Once built, every field
 * refers into the one tree returned by getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.sunautodaren.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ShareCarDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ivAgentAvatar, ivCar and ivQrcode are RoundedImageViews, while ivAgentPro is a plain
   * AppCompatImageView. A type mismatch in the layout would surface when the looked-up view is
   * assigned.
   */
  @NonNull
  public final RoundedImageView ivAgentAvatar;

  @NonNull
  public final AppCompatImageView ivAgentPro;

  @NonNull
  public final RoundedImageView ivCar;

  @NonNull
  public final RoundedImageView ivQrcode;

  /**
   * The three label text views are looked up on their own from the root, not through this row.
   */
  @NonNull
  public final LinearLayoutCompat llLabels;

  @NonNull
  public final AppCompatTextView tvAgentPro;

  @NonNull
  public final AppCompatTextView tvAgentProSub;

  @NonNull
  public final AppCompatTextView tvBot;

  @NonNull
  public final AppCompatTextView tvLabel1;

  @NonNull
  public final AppCompatTextView tvLabel2;

  @NonNull
  public final AppCompatTextView tvLabel3;

  @NonNull
  public final AppCompatTextView tvModel;

  @NonNull
  public final AppCompatTextView tvPriceSale;

  /**
   * Private, so instances come only from bind, which passes each view in after confirming it is
   * non-null.
   */
  private ShareCarDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivAgentAvatar, @NonNull AppCompatImageView ivAgentPro,
      @NonNull RoundedImageView ivCar, @NonNull RoundedImageView ivQrcode,
      @NonNull LinearLayoutCompat llLabels, @NonNull AppCompatTextView tvAgentPro,
      @NonNull AppCompatTextView tvAgentProSub, @NonNull AppCompatTextView tvBot,
      @NonNull AppCompatTextView tvLabel1, @NonNull AppCompatTextView tvLabel2,
      @NonNull AppCompatTextView tvLabel3, @NonNull AppCompatTextView tvModel,
      @NonNull AppCompatTextView tvPriceSale) {
    this.rootView = rootView;
    this.ivAgentAvatar = ivAgentAvatar;
    this.ivAgentPro = ivAgentPro;
    this.ivCar = ivCar;
    this.ivQrcode = ivQrcode;
    this.llLabels = llLabels;
    this.tvAgentPro = tvAgentPro;
    this.tvAgentProSub = tvAgentProSub;
    this.tvBot = tvBot;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvModel = tvModel;
    this.tvPriceSale = tvPriceSale;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareCarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment, leaving the caller to place getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareCarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the ConstraintLayout root itself rather than parent,
    // which bind needs for its cast.
    View root = inflater.inflate(R.layout.layout_share_car_detail, parent, false);
    // Attaching is done by hand after inflation, so parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareCarDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID into id first, and on a null result the break skips the rest, so
    // id names the first missing view. Example: with iv_car and tv_bot both absent, the break
    // fires at iv_car and the error names it.
    missingId: {
      id = R.id.iv_agent_avatar;
      RoundedImageView ivAgentAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAgentAvatar == null) {
        break missingId;
      }

      id = R.id.iv_agent_pro;
      AppCompatImageView ivAgentPro = ViewBindings.findChildViewById(rootView, id);
      if (ivAgentPro == null) {
        break missingId;
      }

      id = R.id.iv_car;
      RoundedImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      RoundedImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.ll_labels;
      LinearLayoutCompat llLabels = ViewBindings.findChildViewById(rootView, id);
      if (llLabels == null) {
        break missingId;
      }

      id = R.id.tv_agent_pro;
      AppCompatTextView tvAgentPro = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentPro == null) {
        break missingId;
      }

      id = R.id.tv_agent_pro_sub;
      AppCompatTextView tvAgentProSub = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentProSub == null) {
        break missingId;
      }

      id = R.id.tv_bot;
      AppCompatTextView tvBot = ViewBindings.findChildViewById(rootView, id);
      if (tvBot == null) {
        break missingId;
      }

      id = R.id.tv_label1;
      AppCompatTextView tvLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_label2;
      AppCompatTextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_label3;
      AppCompatTextView tvLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel3 == null) {
        break missingId;
      }

      id = R.id.tv_model;
      AppCompatTextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_price_sale;
      AppCompatTextView tvPriceSale = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSale == null) {
        break missingId;
      }

      // Reached only with all thirteen views present. The root must be a ConstraintLayout for this
      // cast to succeed.
      return new ShareCarDetailBinding((ConstraintLayout) rootView, ivAgentAvatar, ivAgentPro, ivCar,
          ivQrcode, llLabels, tvAgentPro, tvAgentProSub, tvBot, tvLabel1, tvLabel2, tvLabel3, tvModel,
          tvPriceSale);
    }
    // getResourceName yields the package:type/entry name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
