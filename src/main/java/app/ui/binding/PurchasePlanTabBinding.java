/*
 * Binds item_purchase_plan_tab: a LinearLayoutCompat root containing an inner LinearLayoutCompat
 * and two text views. bind looks up ll_tab_bg, tv_full_pay and tv_installment in that order and
 * returns a binding only when all three are found. The first absent view aborts construction with
 * a NullPointerException carrying its resource name. The inflate overloads create the tree and
 * pass its root to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.sunautodaren.R;

public final class PurchasePlanTabBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Found by R.id.ll_tab_bg below the root, so it is a separate view from the root even though
     * both have the same type.
     */
    @NonNull
    public final LinearLayoutCompat llTabBg;

    @NonNull
    public final AppCompatTextView tvFullPay;

    @NonNull
    public final AppCompatTextView tvInstallment;

    private PurchasePlanTabBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat llTabBg, @NonNull AppCompatTextView tvFullPay,
            @NonNull AppCompatTextView tvInstallment) {
        this.rootView = rootView;
        this.llTabBg = llTabBg;
        this.tvFullPay = tvFullPay;
        this.tvInstallment = tvInstallment;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static PurchasePlanTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PurchasePlanTabBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent provides layout params without attaching. The manual addView keeps the
        // inflated root as the value given to bind. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.item_purchase_plan_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PurchasePlanTabBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        missingId:
        {
            // Check order only affects the error. If several views are missing, the exception
            // names the earliest one checked; for example, with all three absent it names
            // ll_tab_bg.
            id = R.id.ll_tab_bg;
            LinearLayoutCompat llTabBg = ViewBindings.findChildViewById(rootView, id);
            if (llTabBg == null) {
                break missingId;
            }

            id = R.id.tv_full_pay;
            AppCompatTextView tvFullPay = ViewBindings.findChildViewById(rootView, id);
            if (tvFullPay == null) {
                break missingId;
            }

            id = R.id.tv_installment;
            AppCompatTextView tvInstallment = ViewBindings.findChildViewById(rootView, id);
            if (tvInstallment == null) {
                break missingId;
            }

            // The cast requires a LinearLayoutCompat root; any other root class throws
            // ClassCastException.
            return new PurchasePlanTabBinding((LinearLayoutCompat) rootView, llTabBg, tvFullPay,
                    tvInstallment);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
