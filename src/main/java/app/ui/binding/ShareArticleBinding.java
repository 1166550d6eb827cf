/*
 * Binds layout_share_article: a ConstraintLayout root holding an inner ConstraintLayout, three
 * RoundedImageViews, a plain View, three AppCompatTextViews and a JustifyTextView. bind looks up
 * nine ids in the order csl_content, iv_agent_avatar, iv_article_img, iv_qrcode, line,
 * tv_agent_name, tv_agent_phone, tv_content, tv_title. It constructs the binding only after every
 * one is found. The first absent id ends the search with a NullPointerException carrying its full
 * resource name. getRoot returns the outer ConstraintLayout, while cslContent is a separate inner
 * one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.cusviews.views.JustifyTextView;
import com.cyravan.sunautodaren.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ShareArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Inner ConstraintLayout bound by csl_content, a different object from the root returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout cslContent;

  /**
   * ivAgentAvatar, ivArticleImg and ivQrcode share the type RoundedImageView; only their ids tell
   * them apart.
   */
  @NonNull
  public final RoundedImageView ivAgentAvatar;

  @NonNull
  public final RoundedImageView ivArticleImg;

  @NonNull
  public final RoundedImageView ivQrcode;

  /**
   * Bound as a plain View by the id line, so callers get only View methods on it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvAgentName;

  @NonNull
  public final AppCompatTextView tvAgentPhone;

  /**
   * A JustifyTextView rather than AppCompatTextView, unlike the other three text fields; bound by
   * tv_content.
   */
  @NonNull
  public final JustifyTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ShareArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslContent, @NonNull RoundedImageView ivAgentAvatar,
      @NonNull RoundedImageView ivArticleImg, @NonNull RoundedImageView ivQrcode,
      @NonNull View line, @NonNull AppCompatTextView tvAgentName,
      @NonNull AppCompatTextView tvAgentPhone, @NonNull JustifyTextView tvContent,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cslContent = cslContent;
    this.ivAgentAvatar = ivAgentAvatar;
    this.ivArticleImg = ivArticleImg;
    this.ivQrcode = ivQrcode;
    this.line = line;
    this.tvAgentName = tvAgentName;
    this.tvAgentPhone = tvAgentPhone;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_share_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareArticleBinding bind(@NonNull View rootView) {
    // Breaking out of the block means a required view is missing; id names it.
    int id;
    missingId: {
      // With nine lookups in order, if only tv_title were missing, eight finds succeed first and
      // id ends as R.id.tv_title.
      id = R.id.csl_content;
      ConstraintLayout cslContent = ViewBindings.findChildViewById(rootView, id);
      if (cslContent == null) {
        break missingId;
      }

      id = R.id.iv_agent_avatar;
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // another type throws ClassCastException instead of being reported missing.
      RoundedImageView ivAgentAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAgentAvatar == null) {
        break missingId;
      }

      id = R.id.iv_article_img;
      RoundedImageView ivArticleImg = ViewBindings.findChildViewById(rootView, id);
      if (ivArticleImg == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      RoundedImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.line;
      // Any view type with id line matches, since the only cast is to View.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_agent_name;
      AppCompatTextView tvAgentName = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentName == null) {
        break missingId;
      }

      id = R.id.tv_agent_phone;
      AppCompatTextView tvAgentPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentPhone == null) {
        break missingId;
      }

      id = R.id.tv_content;
      JustifyTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All nine locals are non-null here, matching the constructor's @NonNull parameters.
      return new ShareArticleBinding((ConstraintLayout) rootView, cslContent, ivAgentAvatar,
          ivArticleImg, ivQrcode, line, tvAgentName, tvAgentPhone, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
