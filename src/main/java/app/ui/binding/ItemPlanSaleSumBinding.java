/*
 * Binds the item_plan_sale_sum layout, a ConstraintLayout root holding two AppCompatTextViews,
 * tvCPrice and tvCpTit. inflate inflates the layout detached, attaches it on request and passes
 * the root to bind. bind looks both IDs up in order and returns the holder only when both exist;
 * otherwise it throws, naming the first absent one.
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

import com.cyravan.sunautodaren.R;

public final class ItemPlanSaleSumBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvCPrice;

    @NonNull
    public final AppCompatTextView tvCpTit;

    private ItemPlanSaleSumBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull AppCompatTextView tvCPrice,
                                   @NonNull AppCompatTextView tvCpTit) {
        this.rootView = rootView;
        this.tvCPrice = tvCPrice;
        this.tvCpTit = tvCpTit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPlanSaleSumBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root stays detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPlanSaleSumBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // parent only supplies layout params; addView below needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_plan_sale_sum, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPlanSaleSumBinding bind(@NonNull View rootView) {
        int id;
        // A miss breaks out with id left at the failing ID. If both views are absent, only
        // tv_c_price is reported, because the tv_cp_tit lookup never runs.
        missingId:
        {
            id = R.id.tv_c_price;
            AppCompatTextView tvCPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvCPrice == null) {
                break missingId;
            }

            id = R.id.tv_cp_tit;
            AppCompatTextView tvCpTit = ViewBindings.findChildViewById(rootView, id);
            if (tvCpTit == null) {
                break missingId;
            }

            // The root is cast only after both lookups, so a non-ConstraintLayout root throws
            // ClassCastException rather than the missing-view exception.
            return new ItemPlanSaleSumBinding((ConstraintLayout) rootView, tvCPrice, tvCpTit);
        }
        // getResourceName returns package:id/entry, so the message names tv_c_price or tv_cp_tit
        // in that qualified form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
