/*
 * Gives typed, non-null access to nineteen child views of the activity_car_detail layout, one of
 * them a nested toolbar binding rather than a raw view. Both inflate overloads inflate the layout
 * without attaching it, optionally add it to a parent, and then call bind. bind resolves every ID
 * in a fixed order and, only if all are present, builds the holder through the private
 * constructor. Otherwise it throws, naming the first ID it could not find, so callers never see a
 * partly filled binding.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.sunautodaren.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

public final class ActivityCarDetailBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final Banner bannerCarDetail;

    @NonNull
    public final MaterialButton btnShare;

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final ConstraintLayout cslMis;

    @NonNull
    public final ConstraintLayout cstTop;

    @NonNull
    public final AppCompatImageView ivMis;

    @NonNull
    public final AppCompatImageView ivWarn;

    @NonNull
    public final LinearLayoutCompat llLabels;

    @NonNull
    public final RecyclerView recyclerCarDetail;

    @NonNull
    public final TabLayout tabCarDetail;

    /**
     * Holds the binding built from the view with ID toolbar, not that view itself; the toolbar's
     * own child views are reached through this object.
     */
    @NonNull
    public final LayoutToolbarBinding toolbar;

    @NonNull
    public final AppCompatTextView tvCarModel;

    @NonNull
    public final AppCompatTextView tvCommission;

    @NonNull
    public final AppCompatTextView tvLabel1;

    @NonNull
    public final AppCompatTextView tvLabel2;

    @NonNull
    public final AppCompatTextView tvLabel3;

    @NonNull
    public final AppCompatTextView tvMisAll;

    @NonNull
    public final AppCompatTextView tvMisIns;

    private ActivityCarDetailBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull AppBarLayout appBar,
                                     @NonNull Banner bannerCarDetail,
                                     @NonNull MaterialButton btnShare,
                                     @NonNull CoordinatorLayout coordinator,
                                     @NonNull ConstraintLayout cslMis,
                                     @NonNull ConstraintLayout cstTop,
                                     @NonNull AppCompatImageView ivMis,
                                     @NonNull AppCompatImageView ivWarn,
                                     @NonNull LinearLayoutCompat llLabels,
                                     @NonNull RecyclerView recyclerCarDetail,
                                     @NonNull TabLayout tabCarDetail,
                                     @NonNull LayoutToolbarBinding toolbar,
                                     @NonNull AppCompatTextView tvCarModel,
                                     @NonNull AppCompatTextView tvCommission,
                                     @NonNull AppCompatTextView tvLabel1,
                                     @NonNull AppCompatTextView tvLabel2,
                                     @NonNull AppCompatTextView tvLabel3,
                                     @NonNull AppCompatTextView tvMisAll,
                                     @NonNull AppCompatTextView tvMisIns) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.bannerCarDetail = bannerCarDetail;
        this.btnShare = btnShare;
        this.coordinator = coordinator;
        this.cslMis = cslMis;
        this.cstTop = cstTop;
        this.ivMis = ivMis;
        this.ivWarn = ivWarn;
        this.llLabels = llLabels;
        this.recyclerCarDetail = recyclerCarDetail;
        this.tabCarDetail = tabCarDetail;
        this.toolbar = toolbar;
        this.tvCarModel = tvCarModel;
        this.tvCommission = tvCommission;
        this.tvLabel1 = tvLabel1;
        this.tvLabel2 = tvLabel2;
        this.tvLabel3 = tvLabel3;
        this.tvMisAll = tvMisAll;
        this.tvMisIns = tvMisIns;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCarDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither sized by nor added to any ViewGroup; the caller must
        // attach getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCarDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The inflater is never asked to attach, so parent only provides layout params; attaching
        // is left to addView below, which fails if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.activity_car_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs whether or not the root was attached, so a missing view throws after the root
        // may already sit in parent.
        return bind(root);
    }

    @NonNull
    public static ActivityCarDetailBinding bind(@NonNull View rootView) {
        // Holds the ID being resolved; it is read only after a break, to name the missing view in
        // the exception.
        int id;
        // Labeled block: each failed lookup breaks out to the throw below, so the return inside
        // runs only when all nineteen lookups succeed.
        missingId:
        {
            // Lookups run in this order and stop at the first miss. For example, if btn_share is
            // absent, app_bar and banner_car_detail resolve, id is left at R.id.btn_share, and
            // none of the later IDs are looked up.
            id = R.id.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.banner_car_detail;
            Banner bannerCarDetail = ViewBindings.findChildViewById(rootView, id);
            if (bannerCarDetail == null) {
                break missingId;
            }

            id = R.id.btn_share;
            MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
            if (btnShare == null) {
                break missingId;
            }

            id = R.id.coordinator;
            CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
            if (coordinator == null) {
                break missingId;
            }

            id = R.id.csl_mis;
            ConstraintLayout cslMis = ViewBindings.findChildViewById(rootView, id);
            if (cslMis == null) {
                break missingId;
            }

            id = R.id.cst_top;
            ConstraintLayout cstTop = ViewBindings.findChildViewById(rootView, id);
            if (cstTop == null) {
                break missingId;
            }

            id = R.id.iv_mis;
            AppCompatImageView ivMis = ViewBindings.findChildViewById(rootView, id);
            if (ivMis == null) {
                break missingId;
            }

            id = R.id.iv_warn;
            AppCompatImageView ivWarn = ViewBindings.findChildViewById(rootView, id);
            if (ivWarn == null) {
                break missingId;
            }

            id = R.id.ll_labels;
            LinearLayoutCompat llLabels = ViewBindings.findChildViewById(rootView, id);
            if (llLabels == null) {
                break missingId;
            }

            id = R.id.recycler_car_detail;
            RecyclerView recyclerCarDetail = ViewBindings.findChildViewById(rootView, id);
            if (recyclerCarDetail == null) {
                break missingId;
            }

            id = R.id.tab_car_detail;
            TabLayout tabCarDetail = ViewBindings.findChildViewById(rootView, id);
            if (tabCarDetail == null) {
                break missingId;
            }

            // Fetched as a plain View, not cast to a widget type, because it is wrapped by its own
            // binding class just below.
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Built before the text views are resolved, so anything LayoutToolbarBinding.bind
            // throws surfaces before any later missing ID is reported.
            LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

            id = R.id.tv_car_model;
            AppCompatTextView tvCarModel = ViewBindings.findChildViewById(rootView, id);
            if (tvCarModel == null) {
                break missingId;
            }

            id = R.id.tv_commission;
            AppCompatTextView tvCommission = ViewBindings.findChildViewById(rootView, id);
            if (tvCommission == null) {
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

            id = R.id.tv_mis_all;
            AppCompatTextView tvMisAll = ViewBindings.findChildViewById(rootView, id);
            if (tvMisAll == null) {
                break missingId;
            }

            id = R.id.tv_mis_ins;
            AppCompatTextView tvMisIns = ViewBindings.findChildViewById(rootView, id);
            if (tvMisIns == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after all lookups, so a layout root
            // of another type throws ClassCastException rather than the missing-view exception.
            return new ActivityCarDetailBinding((ConstraintLayout) rootView, appBar, bannerCarDetail,
                    btnShare, coordinator, cslMis, cstTop, ivMis, ivWarn, llLabels, recyclerCarDetail,
                    tabCarDetail, binding_toolbar, tvCarModel, tvCommission, tvLabel1, tvLabel2,
                    tvLabel3, tvMisAll, tvMisIns);
        }
        // getResourceName returns a qualified name of the form package:id/entry. If the last
        // lookup fails, the message therefore reads Missing required view with ID: followed by the
        // package and id/tv_mis_ins.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
