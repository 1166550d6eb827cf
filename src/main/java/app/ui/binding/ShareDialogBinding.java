/*
 * Binds the dialog_share layout, a ConstraintLayout root with nine child views: text views, an
 * image preview, a nested ConstraintLayout and a divider. inflate forwards the unattached layout
 * root to bind. bind finds each child by id in field order and constructs the binding only when
 * all nine are present; the first absent id ends the search and becomes the NullPointerException
 * message.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.sunautodaren.R;

public final class ShareDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so the view with id btn_cancel can be any TextView subclass; the lookup
   * casts to this type.
   */
  @NonNull
  public final TextView btnCancel;

  /**
   * csl_content is also bound in the customer item layout; each lookup searches only under its own
   * root, so the shared id causes no mix-up.
   */
  @NonNull
  public final ConstraintLayout cslContent;

  @NonNull
  public final AppCompatImageView imgPreviewShare;

  @NonNull
  public final TextView titleCenterTv;

  @NonNull
  public final TextView tvGallery;

  @NonNull
  public final TextView tvUrl;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final TextView tvWxCircle;

  /**
   * Plain View type: the lookup checks only that a view with this id is present, so any view class
   * satisfies it.
   */
  @NonNull
  public final View viewDivider;

  private ShareDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull ConstraintLayout cslContent, @NonNull AppCompatImageView imgPreviewShare,
      @NonNull TextView titleCenterTv, @NonNull TextView tvGallery, @NonNull TextView tvUrl,
      @NonNull TextView tvWx, @NonNull TextView tvWxCircle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.cslContent = cslContent;
    this.imgPreviewShare = imgPreviewShare;
    this.titleCenterTv = titleCenterTv;
    this.tvGallery = tvGallery;
    this.tvUrl = tvUrl;
    this.tvWx = tvWx;
    this.tvWxCircle = tvWxCircle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the dialog layout's root rather than parent, which is what bind
    // needs; when attachToParent is true, parent has to be non-null.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.csl_content;
      ConstraintLayout cslContent = ViewBindings.findChildViewById(rootView, id);
      if (cslContent == null) {
        break missingId;
      }

      id = R.id.img_preview_share;
      AppCompatImageView imgPreviewShare = ViewBindings.findChildViewById(rootView, id);
      if (imgPreviewShare == null) {
        break missingId;
      }

      id = R.id.title_center_tv;
      TextView titleCenterTv = ViewBindings.findChildViewById(rootView, id);
      if (titleCenterTv == null) {
        break missingId;
      }

      id = R.id.tv_gallery;
      TextView tvGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvGallery == null) {
        break missingId;
      }

      id = R.id.tv_url;
      TextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      id = R.id.tv_wx_circle;
      TextView tvWxCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvWxCircle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // This is the last lookup; failing here means the other eight views were found and only
      // view_divider is reported.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException, not the missing-id error.
      return new ShareDialogBinding((ConstraintLayout) rootView, btnCancel, cslContent,
          imgPreviewShare, titleCenterTv, tvGallery, tvUrl, tvWx, tvWxCircle, viewDivider);
    }
    // getResourceName turns the failing id into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
