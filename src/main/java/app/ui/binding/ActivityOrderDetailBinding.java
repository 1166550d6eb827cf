/*
 * Inflates the order-detail layout or wraps an existing one, finds each required child view once,
 * and exposes them as final fields so callers skip repeated lookups. Both inflate overloads end in
 * bind. bind looks up each id in turn, wraps the nested title view in its own
 * BaseWhiteTitleBinding, and passes everything to the private constructor. If any id is absent,
 * bind throws a NullPointerException naming that resource rather than returning a partly filled
 * binding. The root is cast to LinearLayout, so the layout's top element must be one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.cusviews.views.PicUploadView;
import com.cyravan.sunautodaren.R;

public final class ActivityOrderDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout carColorLl;

    @NonNull
    public final TextView carColorTv;

    @NonNull
    public final ImageView carImgIv;

    @NonNull
    public final TextView carNameTv;

    @NonNull
    public final TextView carTakenStoreTv;

    @NonNull
    public final LinearLayout catalogLl;

    @NonNull
    public final LinearLayout cateLl;

    @NonNull
    public final TextView commissionCheckTimeTv;

    @NonNull
    public final TextView commissionStateTv;

    @NonNull
    public final TextView getPlateAddressTv;

    /**
     * Typed as PicUploadView, so the view found for head_img_iv must be of that class; any other
     * type fails with ClassCastException when bind assigns the lookup result.
     */
    @NonNull
    public final PicUploadView headImgIv;

    @NonNull
    public final TextView orderCancelTimeTv;

    @NonNull
    public final TextView orderIdTv;

    @NonNull
    public final TextView orderRefundReasonTv;

    @NonNull
    public final TextView orderRefundTimeTv;

    @NonNull
    public final LinearLayout payFixLl;

    @NonNull
    public final TextView payFixTv;

    @NonNull
    public final LinearLayout payMoneyLl;

    @NonNull
    public final TextView payMoneyTv;

    @NonNull
    public final TextView payPlaceTv;

    @NonNull
    public final LinearLayout payPreLl;

    @NonNull
    public final TextView payPreTv;

    @NonNull
    public final TextView payTimeTv;

    @NonNull
    public final TextView purchaseWayTv;

    @NonNull
    public final TextView takenTimeTv;

    /**
     * Holds a nested binding rather than a view, because bind hands the included title view to
     * BaseWhiteTitleBinding.bind; the title's children are reached through this object.
     */
    @NonNull
    public final BaseWhiteTitleBinding titleLayout;

    @NonNull
    public final TextView tradeCommissionTv;

    @NonNull
    public final TextView userIdNumTv;

    @NonNull
    public final TextView userNameTv;

    @NonNull
    public final LinearLayout userPhoneLl;

    @NonNull
    public final TextView userPhoneTv;

    /**
     * Private, so instances come only from bind, which has already checked every argument for null
     * before calling here.
     */
    private ActivityOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout carColorLl,
                                       @NonNull TextView carColorTv, @NonNull ImageView carImgIv,
                                       @NonNull TextView carNameTv, @NonNull TextView carTakenStoreTv,
                                       @NonNull LinearLayout catalogLl, @NonNull LinearLayout cateLl,
                                       @NonNull TextView commissionCheckTimeTv,
                                       @NonNull TextView commissionStateTv,
                                       @NonNull TextView getPlateAddressTv,
                                       @NonNull PicUploadView headImgIv,
                                       @NonNull TextView orderCancelTimeTv, @NonNull TextView orderIdTv,
                                       @NonNull TextView orderRefundReasonTv,
                                       @NonNull TextView orderRefundTimeTv,
                                       @NonNull LinearLayout payFixLl, @NonNull TextView payFixTv,
                                       @NonNull LinearLayout payMoneyLl, @NonNull TextView payMoneyTv,
                                       @NonNull TextView payPlaceTv, @NonNull LinearLayout payPreLl,
                                       @NonNull TextView payPreTv, @NonNull TextView payTimeTv,
                                       @NonNull TextView purchaseWayTv, @NonNull TextView takenTimeTv,
                                       @NonNull BaseWhiteTitleBinding titleLayout,
                                       @NonNull TextView tradeCommissionTv, @NonNull TextView userIdNumTv,
                                       @NonNull TextView userNameTv, @NonNull LinearLayout userPhoneLl,
                                       @NonNull TextView userPhoneTv) {
        this.rootView = rootView;
        this.carColorLl = carColorLl;
        this.carColorTv = carColorTv;
        this.carImgIv = carImgIv;
        this.carNameTv = carNameTv;
        this.carTakenStoreTv = carTakenStoreTv;
        this.catalogLl = catalogLl;
        this.cateLl = cateLl;
        this.commissionCheckTimeTv = commissionCheckTimeTv;
        this.commissionStateTv = commissionStateTv;
        this.getPlateAddressTv = getPlateAddressTv;
        this.headImgIv = headImgIv;
        this.orderCancelTimeTv = orderCancelTimeTv;
        this.orderIdTv = orderIdTv;
        this.orderRefundReasonTv = orderRefundReasonTv;
        this.orderRefundTimeTv = orderRefundTimeTv;
        this.payFixLl = payFixLl;
        this.payFixTv = payFixTv;
        this.payMoneyLl = payMoneyLl;
        this.payMoneyTv = payMoneyTv;
        this.payPlaceTv = payPlaceTv;
        this.payPreLl = payPreLl;
        this.payPreTv = payPreTv;
        this.payTimeTv = payTimeTv;
        this.purchaseWayTv = purchaseWayTv;
        this.takenTimeTv = takenTimeTv;
        this.titleLayout = titleLayout;
        this.tradeCommissionTv = tradeCommissionTv;
        this.userIdNumTv = userIdNumTv;
        this.userNameTv = userNameTv;
        this.userPhoneLl = userPhoneLl;
        this.userPhoneTv = userPhoneTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false mean no container is involved, so the root is neither attached
        // nor given layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Always inflates with attach set to false and attaches manually below. Inflating with
        // attach true would return the parent rather than the layout's own top element, and bind
        // needs that top element.
        View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
        // When attachToParent is true, parent must be non-null despite its annotation; a null
        // parent here throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that the failure path after the block still knows
        // which lookup ran last.
        int id;
        // Success returns from inside this block, so control reaches the code after it only
        // through a break. For example, if car_name_tv is absent, id holds R.id.car_name_tv at the
        // break, and the exception names that resource.
        missingId: {
            id = R.id.car_color_ll;
            // findChildViewById searches the descendants of rootView. Lookups run in field order,
            // and the first missing view stops the remaining ones.
            LinearLayout carColorLl = ViewBindings.findChildViewById(rootView, id);
            if (carColorLl == null) {
                break missingId;
            }

            id = R.id.car_color_tv;
            TextView carColorTv = ViewBindings.findChildViewById(rootView, id);
            if (carColorTv == null) {
                break missingId;
            }

            id = R.id.car_img_iv;
            ImageView carImgIv = ViewBindings.findChildViewById(rootView, id);
            if (carImgIv == null) {
                break missingId;
            }

            id = R.id.car_name_tv;
            TextView carNameTv = ViewBindings.findChildViewById(rootView, id);
            if (carNameTv == null) {
                break missingId;
            }

            id = R.id.car_taken_store_tv;
            TextView carTakenStoreTv = ViewBindings.findChildViewById(rootView, id);
            if (carTakenStoreTv == null) {
                break missingId;
            }

            id = R.id.catalog_ll;
            LinearLayout catalogLl = ViewBindings.findChildViewById(rootView, id);
            if (catalogLl == null) {
                break missingId;
            }

            id = R.id.cate_ll;
            LinearLayout cateLl = ViewBindings.findChildViewById(rootView, id);
            if (cateLl == null) {
                break missingId;
            }

            id = R.id.commission_check_time_tv;
            TextView commissionCheckTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (commissionCheckTimeTv == null) {
                break missingId;
            }

            id = R.id.commission_state_tv;
            TextView commissionStateTv = ViewBindings.findChildViewById(rootView, id);
            if (commissionStateTv == null) {
                break missingId;
            }

            id = R.id.get_plate_address_tv;
            TextView getPlateAddressTv = ViewBindings.findChildViewById(rootView, id);
            if (getPlateAddressTv == null) {
                break missingId;
            }

            id = R.id.head_img_iv;
            PicUploadView headImgIv = ViewBindings.findChildViewById(rootView, id);
            if (headImgIv == null) {
                break missingId;
            }

            id = R.id.order_cancel_time_tv;
            TextView orderCancelTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (orderCancelTimeTv == null) {
                break missingId;
            }

            id = R.id.order_id_tv;
            TextView orderIdTv = ViewBindings.findChildViewById(rootView, id);
            if (orderIdTv == null) {
                break missingId;
            }

            id = R.id.order_refund_reason_tv;
            TextView orderRefundReasonTv = ViewBindings.findChildViewById(rootView, id);
            if (orderRefundReasonTv == null) {
                break missingId;
            }

            id = R.id.order_refund_time_tv;
            TextView orderRefundTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (orderRefundTimeTv == null) {
                break missingId;
            }

            id = R.id.pay_fix_ll;
            LinearLayout payFixLl = ViewBindings.findChildViewById(rootView, id);
            if (payFixLl == null) {
                break missingId;
            }

            id = R.id.pay_fix_tv;
            TextView payFixTv = ViewBindings.findChildViewById(rootView, id);
            if (payFixTv == null) {
                break missingId;
            }

            id = R.id.pay_money_ll;
            LinearLayout payMoneyLl = ViewBindings.findChildViewById(rootView, id);
            if (payMoneyLl == null) {
                break missingId;
            }

            id = R.id.pay_money_tv;
            TextView payMoneyTv = ViewBindings.findChildViewById(rootView, id);
            if (payMoneyTv == null) {
                break missingId;
            }

            id = R.id.pay_place_tv;
            TextView payPlaceTv = ViewBindings.findChildViewById(rootView, id);
            if (payPlaceTv == null) {
                break missingId;
            }

            id = R.id.pay_pre_ll;
            LinearLayout payPreLl = ViewBindings.findChildViewById(rootView, id);
            if (payPreLl == null) {
                break missingId;
            }

            id = R.id.pay_pre_tv;
            TextView payPreTv = ViewBindings.findChildViewById(rootView, id);
            if (payPreTv == null) {
                break missingId;
            }

            id = R.id.pay_time_tv;
            TextView payTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (payTimeTv == null) {
                break missingId;
            }

            id = R.id.purchase_way_tv;
            TextView purchaseWayTv = ViewBindings.findChildViewById(rootView, id);
            if (purchaseWayTv == null) {
                break missingId;
            }

            id = R.id.taken_time_tv;
            TextView takenTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (takenTimeTv == null) {
                break missingId;
            }

            id = R.id.title_layout;
            // Fetched as a plain View because it is only handed to BaseWhiteTitleBinding.bind,
            // which resolves the included layout's own children.
            View titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so any exception from this nested bind propagates
            // straight out before trade_commission_tv and the later ids are checked.
            BaseWhiteTitleBinding binding_titleLayout = BaseWhiteTitleBinding.bind(titleLayout);

            id = R.id.trade_commission_tv;
            TextView tradeCommissionTv = ViewBindings.findChildViewById(rootView, id);
            if (tradeCommissionTv == null) {
                break missingId;
            }

            id = R.id.user_id_num_tv;
            TextView userIdNumTv = ViewBindings.findChildViewById(rootView, id);
            if (userIdNumTv == null) {
                break missingId;
            }

            id = R.id.user_name_tv;
            TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
            if (userNameTv == null) {
                break missingId;
            }

            id = R.id.user_phone_ll;
            LinearLayout userPhoneLl = ViewBindings.findChildViewById(rootView, id);
            if (userPhoneLl == null) {
                break missingId;
            }

            id = R.id.user_phone_tv;
            TextView userPhoneTv = ViewBindings.findChildViewById(rootView, id);
            if (userPhoneTv == null) {
                break missingId;
            }

            // The cast requires rootView to be a LinearLayout. If bind is called on another view
            // type, it fails here with ClassCastException, and only after every lookup has
            // succeeded.
            return new ActivityOrderDetailBinding((LinearLayout) rootView, carColorLl, carColorTv,
                    carImgIv, carNameTv, carTakenStoreTv, catalogLl, cateLl, commissionCheckTimeTv,
                    commissionStateTv, getPlateAddressTv, headImgIv, orderCancelTimeTv, orderIdTv,
                    orderRefundReasonTv, orderRefundTimeTv, payFixLl, payFixTv, payMoneyLl,
                    payMoneyTv, payPlaceTv, payPreLl, payPreTv, payTimeTv, purchaseWayTv, takenTimeTv,
                    binding_titleLayout, tradeCommissionTv, userIdNumTv, userNameTv, userPhoneLl,
                    userPhoneTv);
        }
        // Turns the id of the last attempted lookup back into its resource name for the message;
        // this line is reached only after a break.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means no caller ever holds a binding with an
        // absent field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
