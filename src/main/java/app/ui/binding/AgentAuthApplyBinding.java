/*
 * Binds the views of the activity_agent_auth_apply layout to typed fields, so callers can reach
 * the form inputs, picture upload views, agreement checkbox and apply button without looking each
 * one up by ID. Callers either call inflate, which inflates the layout and passes the root to
 * bind, or call bind directly on a view they already inflated. bind resolves every child in a
 * fixed order and builds the instance only when all of them are present, so each public field is
 * set once and is non-null afterwards. The first absent ID ends the lookup with a
 * NullPointerException that names that ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyravan.cusviews.views.PicUploadView;
import com.cyravan.sunautodaren.R;
import com.cyravan.sunautodaren.ui.customview.CustomLinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds one reference per required child plus the root; instances come only from bind, because the
 * constructor is private.
 */
public final class AgentAuthApplyBinding implements ViewBinding {
  /**
   * Kept private and typed as CustomLinearLayout; bind casts the passed view to that type, so a
   * root of any other type fails with ClassCastException before construction.
   */
  @NonNull
  private final CustomLinearLayout root;

  @NonNull
  public final EditText idCardNameEt;

  @NonNull
  public final EditText idCardNoEt;

  @NonNull
  public final CheckBox agreeProtocolCb;

  @NonNull
  public final TextView agreementTv;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final Button applyBtn;

  @NonNull
  public final TextView errorTipTv;

  @NonNull
  public final ImageView cityIv;

  @NonNull
  public final ImageView serviceSloganIv;

  @NonNull
  public final LinearLayout loginAgreeLayout;

  @NonNull
  public final LinearLayout nextLl;

  @NonNull
  public final RecyclerView pictureRv;

  @NonNull
  public final LinearLayout rejectReasonLl;

  @NonNull
  public final TextView rejectReasonTv;

  @NonNull
  public final ImageView serviceTimeIv;

  @NonNull
  public final TextView serviceTimeTv;

  /**
   * A nested binding rather than a view: bind wraps the view at R.id.title_layout with
   * BaseWhiteTitleBinding.bind, and callers reach the title's own children through this object.
   */
  @NonNull
  public final BaseWhiteTitleBinding titleLayout;

  @NonNull
  public final TextView cityTv;

  /**
   * Looked up at R.id.tvDealNum despite the Et suffix; detailAddressEt, serviceNumEt,
   * serviceSloganEt and weChatNoEt likewise come from tv-prefixed IDs and are all typed EditText.
   */
  @NonNull
  public final EditText dealNumEt;

  @NonNull
  public final EditText detailAddressEt;

  /**
   * Bound to R.id.tvRecommendEdit as a plain TextView, unlike the neighbouring tv-prefixed IDs,
   * which are typed EditText.
   */
  @NonNull
  public final TextView recommendEditTv;

  @NonNull
  public final EditText serviceNumEt;

  @NonNull
  public final EditText serviceSloganEt;

  @NonNull
  public final EditText weChatNoEt;

  @NonNull
  public final PicUploadView headImgPicView;

  @NonNull
  public final PicUploadView idBackPicView;

  @NonNull
  public final PicUploadView idFrontPicView;

  /**
   * Only stores the references it is given and checks nothing, so the non-null guarantee on each
   * field rests on bind, its only caller in this class.
   */
  private AgentAuthApplyBinding(@NonNull CustomLinearLayout root,
      @NonNull EditText idCardNameEt, @NonNull EditText idCardNoEt,
      @NonNull CheckBox agreeProtocolCb, @NonNull TextView agreementTv,
      @NonNull LinearLayout bottomLl, @NonNull Button applyBtn, @NonNull TextView errorTipTv,
      @NonNull ImageView cityIv, @NonNull ImageView serviceSloganIv,
      @NonNull LinearLayout loginAgreeLayout, @NonNull LinearLayout nextLl,
      @NonNull RecyclerView pictureRv, @NonNull LinearLayout rejectReasonLl,
      @NonNull TextView rejectReasonTv, @NonNull ImageView serviceTimeIv,
      @NonNull TextView serviceTimeTv, @NonNull BaseWhiteTitleBinding titleLayout,
      @NonNull TextView cityTv, @NonNull EditText dealNumEt, @NonNull EditText detailAddressEt,
      @NonNull TextView recommendEditTv, @NonNull EditText serviceNumEt,
      @NonNull EditText serviceSloganEt, @NonNull EditText weChatNoEt,
      @NonNull PicUploadView headImgPicView, @NonNull PicUploadView idBackPicView,
      @NonNull PicUploadView idFrontPicView) {
    this.root = root;
    this.idCardNameEt = idCardNameEt;
    this.idCardNoEt = idCardNoEt;
    this.agreeProtocolCb = agreeProtocolCb;
    this.agreementTv = agreementTv;
    this.bottomLl = bottomLl;
    this.applyBtn = applyBtn;
    this.errorTipTv = errorTipTv;
    this.cityIv = cityIv;
    this.serviceSloganIv = serviceSloganIv;
    this.loginAgreeLayout = loginAgreeLayout;
    this.nextLl = nextLl;
    this.pictureRv = pictureRv;
    this.rejectReasonLl = rejectReasonLl;
    this.rejectReasonTv = rejectReasonTv;
    this.serviceTimeIv = serviceTimeIv;
    this.serviceTimeTv = serviceTimeTv;
    this.titleLayout = titleLayout;
    this.cityTv = cityTv;
    this.dealNumEt = dealNumEt;
    this.detailAddressEt = detailAddressEt;
    this.recommendEditTv = recommendEditTv;
    this.serviceNumEt = serviceNumEt;
    this.serviceSloganEt = serviceSloganEt;
    this.weChatNoEt = weChatNoEt;
    this.headImgPicView = headImgPicView;
    this.idBackPicView = idBackPicView;
    this.idFrontPicView = idFrontPicView;
  }

  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AgentAuthApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentAuthApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so LayoutInflater can build layout params for the root from it, but always
    // with attach false, so the view is added at most once, by the addView below.
    View root = inflater.inflate(R.layout.activity_agent_auth_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentAuthApplyBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; each step assigns it before the lookup, so after a break it
    // still names the view that was missing.
    int id;
    // Labeled block: a missing view breaks out of it, skipping the constructor call and falling
    // through to the throw below; a complete run returns from inside it.
    missingId: {
      id = R.id.IDCard_name_et;
      // findChildViewById returns null for an absent ID; the result type comes from the
      // assignment, so an ID that exists with a different view type fails with ClassCastException
      // rather than with the missing-view error.
      EditText idCardNameEt = ViewBindings.findChildViewById(rootView, id);
      if (idCardNameEt == null) {
        break missingId;
      }

      id = R.id.IDCard_No_et;
      EditText idCardNoEt = ViewBindings.findChildViewById(rootView, id);
      if (idCardNoEt == null) {
        break missingId;
      }

      id = R.id.auth_agree_protocol;
      CheckBox agreeProtocolCb = ViewBindings.findChildViewById(rootView, id);
      if (agreeProtocolCb == null) {
        break missingId;
      }

      id = R.id.auth_agreement;
      TextView agreementTv = ViewBindings.findChildViewById(rootView, id);
      if (agreementTv == null) {
        break missingId;
      }

      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.btn_Identification_apply;
      Button applyBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.error_tip_tv;
      TextView errorTipTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTipTv == null) {
        break missingId;
      }

      id = R.id.ivCity;
      ImageView cityIv = ViewBindings.findChildViewById(rootView, id);
      if (cityIv == null) {
        break missingId;
      }

      id = R.id.ivServiceSlogan;
      ImageView serviceSloganIv = ViewBindings.findChildViewById(rootView, id);
      if (serviceSloganIv == null) {
        break missingId;
      }

      id = R.id.login_agree_layout;
      LinearLayout loginAgreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginAgreeLayout == null) {
        break missingId;
      }

      id = R.id.nextLl;
      LinearLayout nextLl = ViewBindings.findChildViewById(rootView, id);
      if (nextLl == null) {
        break missingId;
      }

      id = R.id.picture_rv;
      RecyclerView pictureRv = ViewBindings.findChildViewById(rootView, id);
      if (pictureRv == null) {
        break missingId;
      }

      id = R.id.reject_reason_ll;
      LinearLayout rejectReasonLl = ViewBindings.findChildViewById(rootView, id);
      if (rejectReasonLl == null) {
        break missingId;
      }

      id = R.id.reject_reason_tv;
      TextView rejectReasonTv = ViewBindings.findChildViewById(rootView, id);
      if (rejectReasonTv == null) {
        break missingId;
      }

      id = R.id.service_time_iv;
      ImageView serviceTimeIv = ViewBindings.findChildViewById(rootView, id);
      if (serviceTimeIv == null) {
        break missingId;
      }

      id = R.id.service_time_tv;
      TextView serviceTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceTimeTv == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Looked up as a plain View and then wrapped by BaseWhiteTitleBinding.bind; the null check
      // comes first so that call is never given null.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      BaseWhiteTitleBinding binding_titleLayout = BaseWhiteTitleBinding.bind(titleLayout);

      id = R.id.tvCity;
      TextView cityTv = ViewBindings.findChildViewById(rootView, id);
      if (cityTv == null) {
        break missingId;
      }

      id = R.id.tvDealNum;
      EditText dealNumEt = ViewBindings.findChildViewById(rootView, id);
      if (dealNumEt == null) {
        break missingId;
      }

      id = R.id.tvDetailAddress;
      EditText detailAddressEt = ViewBindings.findChildViewById(rootView, id);
      if (detailAddressEt == null) {
        break missingId;
      }

      id = R.id.tvRecommendEdit;
      TextView recommendEditTv = ViewBindings.findChildViewById(rootView, id);
      if (recommendEditTv == null) {
        break missingId;
      }

      id = R.id.tvServiceNum;
      EditText serviceNumEt = ViewBindings.findChildViewById(rootView, id);
      if (serviceNumEt == null) {
        break missingId;
      }

      id = R.id.tvServiceSlogan;
      EditText serviceSloganEt = ViewBindings.findChildViewById(rootView, id);
      if (serviceSloganEt == null) {
        break missingId;
      }

      id = R.id.tvWeChatNo;
      EditText weChatNoEt = ViewBindings.findChildViewById(rootView, id);
      if (weChatNoEt == null) {
        break missingId;
      }

      id = R.id.upload_head_img_iv;
      PicUploadView headImgPicView = ViewBindings.findChildViewById(rootView, id);
      if (headImgPicView == null) {
        break missingId;
      }

      id = R.id.upload_id_back_pic_iv;
      PicUploadView idBackPicView = ViewBindings.findChildViewById(rootView, id);
      if (idBackPicView == null) {
        break missingId;
      }

      id = R.id.upload_id_front_pic_iv;
      PicUploadView idFrontPicView = ViewBindings.findChildViewById(rootView, id);
      if (idFrontPicView == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; several share a type, such as the
      // EditTexts, so swapping two of them would still compile but would assign the wrong fields.
      return new AgentAuthApplyBinding((CustomLinearLayout) rootView, idCardNameEt, idCardNoEt,
          agreeProtocolCb, agreementTv, bottomLl, applyBtn, errorTipTv, cityIv, serviceSloganIv,
          loginAgreeLayout, nextLl, pictureRv, rejectReasonLl, rejectReasonTv, serviceTimeIv,
          serviceTimeTv, binding_titleLayout, cityTv, dealNumEt, detailAddressEt, recommendEditTv,
          serviceNumEt, serviceSloganEt, weChatNoEt, headImgPicView, idBackPicView, idFrontPicView);
    }
    // Converts the failing numeric ID to its resource name, for example package:id/IDCard_No_et
    // when that was the first absent view, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers see the missing view at bind time rather than
    // through a later null field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
