/*
 * Binds the activity_shop_preview layout, a ConstraintLayout whose thirty descendants are exposed
 * as typed public fields, one of them, toolbar, as a nested LayoutToolbarBinding. bind resolves
 * the IDs one at a time in a fixed order, each lookup nested in the success branch of the one
 * before, so the first absent ID stops the search and is reported through a NullPointerException.
 * Only when every ID resolves is the root cast and the private constructor called. inflate creates
 * the view tree from the layout and passes its root to bind, and getRoot hands back that same
 * root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.sunautodaren.R;
import com.drake.brv.PageRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * ViewBinding for activity_shop_preview.xml.
 */
public final class ShopPreviewBinding implements ViewBinding {
    /**
     * The view passed to bind, held as ConstraintLayout; getRoot returns it and nothing reassigns
     * it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found under app_bar, the first ID bind checks, so a layout lacking it fails before any other
     * lookup is made.
     */
    @NonNull
    public final AppBarLayout appBar;

    /**
     * Declared as MaterialCardView, so the view under card_agent must be that class or a subclass;
     * otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final MaterialCardView cardAgent;

    /**
     * Shares the ConstraintLayout type with the root but is a separate view under csl_share;
     * findChildViewById searches only the root's descendants and never matches rootView itself.
     */
    @NonNull
    public final ConstraintLayout cslShare;

    /**
     * The four ivAgent fields are RoundedImageView and are checked in numeric order, iv_agent1
     * through iv_agent4; if iv_agent2 and iv_agent4 are both absent, only iv_agent2 is reported.
     */
    @NonNull
    public final RoundedImageView ivAgent1;

    @NonNull
    public final RoundedImageView ivAgent2;

    @NonNull
    public final RoundedImageView ivAgent3;

    @NonNull
    public final RoundedImageView ivAgent4;

    /**
     * Typed as the framework ImageView rather than AppCompatImageView, so any ImageView subclass
     * under iv_avatar passes the cast.
     */
    @NonNull
    public final ImageView ivAvatar;

    /**
     * With ivLabel, one of two AppCompatImageView fields; the views under both IDs must be that
     * class or a subclass.
     */
    @NonNull
    public final AppCompatImageView ivCered;

    @NonNull
    public final AppCompatImageView ivLabel;

    /**
     * ivPhone and ivWx are RoundedImageView like the ivAgent fields and are looked up right after
     * ivLabel, in that order.
     */
    @NonNull
    public final RoundedImageView ivPhone;

    @NonNull
    public final RoundedImageView ivWx;

    /**
     * Typed as plain View, so any view class under line1 is accepted; bind only checks that a
     * match for the ID exists. The same holds for line2.
     */
    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    /**
     * LinearLayoutCompat found under ll_agent_pic; its lookup follows line2 and precedes page.
     */
    @NonNull
    public final LinearLayoutCompat llAgentPic;

    /**
     * PageRefreshLayout comes from the BRV library; the binding only stores the reference found
     * under page and configures nothing on it.
     */
    @NonNull
    public final PageRefreshLayout page;

    /**
     * Only the RecyclerView reference is stored; bind sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView recyclerCars;

    /**
     * Holds a nested binding built from the view under the toolbar ID, not that view itself.
     */
    @NonNull
    public final LayoutToolbarBinding toolbar;

    /**
     * First of the text lookups, made right after the toolbar's nested binding is built.
     */
    @NonNull
    public final AppCompatTextView tvAgentName;

    @NonNull
    public final AppCompatTextView tvComment;

    @NonNull
    public final AppCompatTextView tvDeals;

    @NonNull
    public final AppCompatTextView tvDes;

    /**
     * Declared as TextView, like tvWx and tvWxCircle, while the other text fields require
     * AppCompatTextView.
     */
    @NonNull
    public final TextView tvGallery;

    @NonNull
    public final AppCompatTextView tvJobYears;

    @NonNull
    public final AppCompatTextView tvL1;

    @NonNull
    public final AppCompatTextView tvL2;

    @NonNull
    public final AppCompatTextView tvServiceNum;

    /**
     * Text view under tv_wx, separate from the RoundedImageView field ivWx under iv_wx; bind
     * requires both.
     */
    @NonNull
    public final TextView tvWx;

    @NonNull
    public final TextView tvWxCircle;

    /**
     * Plain View found under view_top_bg, the last ID bind checks before building the instance.
     */
    @NonNull
    public final View viewTopBg;

    private ShopPreviewBinding(@NonNull ConstraintLayout rootView,
                               @NonNull AppBarLayout appBar,
                               @NonNull MaterialCardView cardAgent,
                               @NonNull ConstraintLayout cslShare,
                               @NonNull RoundedImageView ivAgent1,
                               @NonNull RoundedImageView ivAgent2,
                               @NonNull RoundedImageView ivAgent3,
                               @NonNull RoundedImageView ivAgent4,
                               @NonNull ImageView ivAvatar,
                               @NonNull AppCompatImageView ivCered,
                               @NonNull AppCompatImageView ivLabel,
                               @NonNull RoundedImageView ivPhone,
                               @NonNull RoundedImageView ivWx,
                               @NonNull View line1,
                               @NonNull View line2,
                               @NonNull LinearLayoutCompat llAgentPic,
                               @NonNull PageRefreshLayout page,
                               @NonNull RecyclerView recyclerCars,
                               @NonNull LayoutToolbarBinding toolbar,
                               @NonNull AppCompatTextView tvAgentName,
                               @NonNull AppCompatTextView tvComment,
                               @NonNull AppCompatTextView tvDeals,
                               @NonNull AppCompatTextView tvDes,
                               @NonNull TextView tvGallery,
                               @NonNull AppCompatTextView tvJobYears,
                               @NonNull AppCompatTextView tvL1,
                               @NonNull AppCompatTextView tvL2,
                               @NonNull AppCompatTextView tvServiceNum,
                               @NonNull TextView tvWx,
                               @NonNull TextView tvWxCircle,
                               @NonNull View viewTopBg) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.cardAgent = cardAgent;
        this.cslShare = cslShare;
        this.ivAgent1 = ivAgent1;
        this.ivAgent2 = ivAgent2;
        this.ivAgent3 = ivAgent3;
        this.ivAgent4 = ivAgent4;
        this.ivAvatar = ivAvatar;
        this.ivCered = ivCered;
        this.ivLabel = ivLabel;
        this.ivPhone = ivPhone;
        this.ivWx = ivWx;
        this.line1 = line1;
        this.line2 = line2;
        this.llAgentPic = llAgentPic;
        this.page = page;
        this.recyclerCars = recyclerCars;
        this.toolbar = toolbar;
        this.tvAgentName = tvAgentName;
        this.tvComment = tvComment;
        this.tvDeals = tvDeals;
        this.tvDes = tvDes;
        this.tvGallery = tvGallery;
        this.tvJobYears = tvJobYears;
        this.tvL1 = tvL1;
        this.tvL2 = tvL2;
        this.tvServiceNum = tvServiceNum;
        this.tvWx = tvWx;
        this.tvWxCircle = tvWxCircle;
        this.viewTopBg = viewTopBg;
    }

    @NonNull
    public static ShopPreviewBinding bind(@NonNull View rootView) {
        // Holds the first ID whose lookup returned null; each failing branch sets it and falls out
        // through the enclosing else blocks to the throw, while the success path returns early so
        // id is never read.
        int id;
        // Lookups run in the order app_bar, card_agent, csl_share, the four iv_agent IDs and so on
        // down to view_top_bg, matching the field order.
        AppBarLayout appBar = ViewBindings.findChildViewById(rootView, R.id.app_bar);
        if (appBar == null) {
            id = R.id.app_bar;
        } else {
            MaterialCardView cardAgent = ViewBindings.findChildViewById(rootView, R.id.card_agent);
            if (cardAgent == null) {
                id = R.id.card_agent;
            } else {
                ConstraintLayout cslShare = ViewBindings.findChildViewById(rootView, R.id.csl_share);
                if (cslShare == null) {
                    id = R.id.csl_share;
                } else {
                    RoundedImageView ivAgent1 = ViewBindings.findChildViewById(rootView, R.id.iv_agent1);
                    if (ivAgent1 == null) {
                        id = R.id.iv_agent1;
                    } else {
                        RoundedImageView ivAgent2 = ViewBindings.findChildViewById(rootView, R.id.iv_agent2);
                        if (ivAgent2 == null) {
                            id = R.id.iv_agent2;
                        } else {
                            RoundedImageView ivAgent3 = ViewBindings.findChildViewById(rootView, R.id.iv_agent3);
                            if (ivAgent3 == null) {
                                id = R.id.iv_agent3;
                            } else {
                                RoundedImageView ivAgent4 = ViewBindings.findChildViewById(rootView, R.id.iv_agent4);
                                if (ivAgent4 == null) {
                                    id = R.id.iv_agent4;
                                } else {
                                    ImageView ivAvatar = ViewBindings.findChildViewById(rootView, R.id.iv_avatar);
                                    if (ivAvatar == null) {
                                        id = R.id.iv_avatar;
                                    } else {
                                        AppCompatImageView ivCered = ViewBindings.findChildViewById(rootView, R.id.iv_cered);
                                        if (ivCered == null) {
                                            id = R.id.iv_cered;
                                        } else {
                                            AppCompatImageView ivLabel = ViewBindings.findChildViewById(rootView, R.id.iv_label);
                                            if (ivLabel == null) {
                                                id = R.id.iv_label;
                                            } else {
                                                RoundedImageView ivPhone = ViewBindings.findChildViewById(rootView, R.id.iv_phone);
                                                if (ivPhone == null) {
                                                    id = R.id.iv_phone;
                                                } else {
                                                    RoundedImageView ivWx = ViewBindings.findChildViewById(rootView, R.id.iv_wx);
                                                    if (ivWx == null) {
                                                        id = R.id.iv_wx;
                                                    } else {
                                                        // line1 and line2 are fetched as View, so for them
                                                        // no cast can fail and only a missing ID stops the
                                                        // chain.
                                                        View line1 = ViewBindings.findChildViewById(rootView, R.id.line1);
                                                        if (line1 == null) {
                                                            id = R.id.line1;
                                                        } else {
                                                            View line2 = ViewBindings.findChildViewById(rootView, R.id.line2);
                                                            if (line2 == null) {
                                                                id = R.id.line2;
                                                            } else {
                                                                LinearLayoutCompat llAgentPic = ViewBindings.findChildViewById(rootView, R.id.ll_agent_pic);
                                                                if (llAgentPic == null) {
                                                                    id = R.id.ll_agent_pic;
                                                                } else {
                                                                    PageRefreshLayout page = ViewBindings.findChildViewById(rootView, R.id.page);
                                                                    if (page == null) {
                                                                        id = R.id.page;
                                                                    } else {
                                                                        RecyclerView recyclerCars = ViewBindings.findChildViewById(rootView, R.id.recycler_cars);
                                                                        if (recyclerCars == null) {
                                                                            id = R.id.recycler_cars;
                                                                        } else {
                                                                            // The toolbar is found as a plain View and wrapped
                                                                            // by LayoutToolbarBinding.bind at once, before
                                                                            // tv_agent_name is looked up, so anything that bind
                                                                            // throws surfaces ahead of the remaining lookups.
                                                                            View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                                                            if (toolbar == null) {
                                                                                id = R.id.toolbar;
                                                                            } else {
                                                                                LayoutToolbarBinding toolbarBinding = LayoutToolbarBinding.bind(toolbar);
                                                                                AppCompatTextView tvAgentName = ViewBindings.findChildViewById(rootView, R.id.tv_agent_name);
                                                                                if (tvAgentName == null) {
                                                                                    id = R.id.tv_agent_name;
                                                                                } else {
                                                                                    AppCompatTextView tvComment = ViewBindings.findChildViewById(rootView, R.id.tv_comment);
                                                                                    if (tvComment == null) {
                                                                                        id = R.id.tv_comment;
                                                                                    } else {
                                                                                        AppCompatTextView tvDeals = ViewBindings.findChildViewById(rootView, R.id.tv_deals);
                                                                                        if (tvDeals == null) {
                                                                                            id = R.id.tv_deals;
                                                                                        } else {
                                                                                            AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, R.id.tv_des);
                                                                                            if (tvDes == null) {
                                                                                                id = R.id.tv_des;
                                                                                            } else {
                                                                                                TextView tvGallery = ViewBindings.findChildViewById(rootView, R.id.tv_gallery);
                                                                                                if (tvGallery == null) {
                                                                                                    id = R.id.tv_gallery;
                                                                                                } else {
                                                                                                    AppCompatTextView tvJobYears = ViewBindings.findChildViewById(rootView, R.id.tv_job_years);
                                                                                                    if (tvJobYears == null) {
                                                                                                        id = R.id.tv_job_years;
                                                                                                    } else {
                                                                                                        AppCompatTextView tvL1 = ViewBindings.findChildViewById(rootView, R.id.tv_l1);
                                                                                                        if (tvL1 == null) {
                                                                                                            id = R.id.tv_l1;
                                                                                                        } else {
                                                                                                            AppCompatTextView tvL2 = ViewBindings.findChildViewById(rootView, R.id.tv_l2);
                                                                                                            if (tvL2 == null) {
                                                                                                                id = R.id.tv_l2;
                                                                                                            } else {
                                                                                                                AppCompatTextView tvServiceNum = ViewBindings.findChildViewById(rootView, R.id.tv_service_num);
                                                                                                                if (tvServiceNum == null) {
                                                                                                                    id = R.id.tv_service_num;
                                                                                                                } else {
                                                                                                                    TextView tvWx = ViewBindings.findChildViewById(rootView, R.id.tv_wx);
                                                                                                                    if (tvWx == null) {
                                                                                                                        id = R.id.tv_wx;
                                                                                                                    } else {
                                                                                                                        TextView tvWxCircle = ViewBindings.findChildViewById(rootView, R.id.tv_wx_circle);
                                                                                                                        if (tvWxCircle == null) {
                                                                                                                            id = R.id.tv_wx_circle;
                                                                                                                        } else {
                                                                                                                            View viewTopBg = ViewBindings.findChildViewById(rootView, R.id.view_top_bg);
                                                                                                                            if (viewTopBg == null) {
                                                                                                                                id = R.id.view_top_bg;
                                                                                                                            } else {
                                                                                                                                // Reached only when all thirty lookups succeed; only
                                                                                                                                // here is rootView cast to ConstraintLayout, so a
                                                                                                                                // missing child is reported before a wrong root
                                                                                                                                // class would throw ClassCastException.
                                                                                                                                return new ShopPreviewBinding((ConstraintLayout) rootView, appBar, cardAgent, cslShare, ivAgent1, ivAgent2, ivAgent3, ivAgent4, ivAvatar, ivCered, ivLabel, ivPhone, ivWx, line1, line2, llAgentPic, page, recyclerCars, toolbarBinding, tvAgentName, tvComment, tvDeals, tvDes, tvGallery, tvJobYears, tvL1, tvL2, tvServiceNum, tvWx, tvWxCircle, viewTopBg);
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the layout has every view except tv_l1, the chain runs through tv_job_years,
        // sets id to tv_l1 and never looks up tv_l2 or later IDs; getResourceName then gives
        // tv_l1's full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ShopPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root gets no layout params from a parent and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShopPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root, which bind casts, while a
        // non-null parent still supplies layout params for that root.
        View root = inflater.inflate(R.layout.activity_shop_preview, parent, false);
        if (attachToParent) {
            // Attaches only when requested; with attachToParent true a null parent makes addView
            // throw NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The same object bind received and cast; the field is final, so it never changes for the
        // life of the binding.
        return rootView;
    }
}
