/*
 * Binds the item_plan_sale layout, whose ConstraintLayout root holds a LinearLayoutCompat and
 * three text views. bind looks the children up in a fixed order, ll_tit, tv_amount, tv_sub,
 * tv_title, and builds the binding only when all four exist; otherwise it throws for the first
 * missing one. inflate creates the views and passes the root to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.sunautodaren.R;

/**
 * ViewBinding for item_plan_sale.xml.
 */
public final class PlanSaleItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayoutCompat llTit;

    @NonNull
    public final AppCompatTextView tvAmount;

    @NonNull
    public final AppCompatTextView tvSub;

    @NonNull
    public final AppCompatTextView tvTitle;

    private PlanSaleItemBinding(@NonNull ConstraintLayout rootView,
                                @NonNull LinearLayoutCompat llTit,
                                @NonNull AppCompatTextView tvAmount,
                                @NonNull AppCompatTextView tvSub,
                                @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.llTit = llTit;
        this.tvAmount = tvAmount;
        this.tvSub = tvSub;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static PlanSaleItemBinding bind(@NonNull View rootView) {
        // Set by whichever lookup fails; every failing branch assigns it before control reaches
        // the throw, and the success path returns before it is read.
        int id;
        LinearLayoutCompat llTit = ViewBindings.findChildViewById(rootView, R.id.ll_tit);
        if (llTit == null) {
            id = R.id.ll_tit;
        } else {
            // Each lookup sits in the else branch of the one before, so later IDs are never
            // searched once one is missing; if tv_amount and tv_title are both absent, only
            // tv_amount is reported.
            AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, R.id.tv_amount);
            if (tvAmount == null) {
                id = R.id.tv_amount;
            } else {
                AppCompatTextView tvSub = ViewBindings.findChildViewById(rootView, R.id.tv_sub);
                if (tvSub == null) {
                    id = R.id.tv_sub;
                } else {
                    AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
                    if (tvTitle == null) {
                        id = R.id.tv_title;
                    } else {
                        // The root is cast only after all four children are found, so a missing
                        // child is reported before a wrong root class would throw
                        // ClassCastException.
                        return new PlanSaleItemBinding((ConstraintLayout) rootView, llTit, tvAmount, tvSub, tvTitle);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PlanSaleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlanSaleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root itself, which bind needs;
        // the optional addView below attaches it and requires a non-null parent.
        View root = inflater.inflate(R.layout.item_plan_sale, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
