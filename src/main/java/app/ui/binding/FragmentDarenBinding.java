/*
 * Wraps the fragment_daren layout so callers reach its 31 child views through typed final fields
 * instead of separate lookups. Either inflate overload inflates the layout and hands the root to
 * bind. bind looks up every required child by resource ID in a fixed order, stopping at the first
 * one it cannot find. If all are found, it builds an instance holding the root and those children,
 * and none of these references change afterwards. If any is missing, it throws a
 * NullPointerException that names that view's resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.sunautodaren.R;
import com.drake.brv.PageRefreshLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Fields are assigned once in the private constructor, so instances come only from bind, directly
 * or through inflate.
 */
public final class FragmentDarenBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the root has the FrameLayout type that bind casts
   * to.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView agentWxTv;

  @NonNull
  public final MaterialButton btnShareShop;

  @NonNull
  public final MaterialCardView cardAct;

  @NonNull
  public final MaterialCardView cardCusInfo;

  @NonNull
  public final MaterialCardView cardPerson;

  @NonNull
  public final MaterialCardView cardTask;

  @NonNull
  public final AppCompatImageView ivAgentAuth;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivWx;

  @NonNull
  public final View lineCus1;

  @NonNull
  public final View linecus2;

  /**
   * Typed as the PageRefreshLayout library class, so bind fails only if the ID is absent; a view
   * of another type under this ID fails at the cast instead.
   */
  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView recyclerArticle;

  @NonNull
  public final RecyclerView recyclerPoster;

  @NonNull
  public final RecyclerView recyclerTask;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final AppCompatTextView tvArticleMore;

  @NonNull
  public final AppCompatTextView tvArticleTit;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final AppCompatTextView tvCusInput;

  @NonNull
  public final AppCompatTextView tvCusManage;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPoster;

  @NonNull
  public final AppCompatTextView tvPosterMore;

  @NonNull
  public final AppCompatTextView tvPosterTit;

  @NonNull
  public final AppCompatTextView tvShareToday;

  @NonNull
  public final AppCompatTextView tvShop;

  @NonNull
  public final AppCompatTextView tvTask;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvVisitorToday;

  @NonNull
  public final View vBg;

  /**
   * Takes the root first, then each child in the same order as the fields; bind passes only
   * non-null values, which the NonNull annotations state.
   */
  private FragmentDarenBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView agentWxTv,
      @NonNull MaterialButton btnShareShop, @NonNull MaterialCardView cardAct,
      @NonNull MaterialCardView cardCusInfo, @NonNull MaterialCardView cardPerson,
      @NonNull MaterialCardView cardTask, @NonNull AppCompatImageView ivAgentAuth,
      @NonNull ImageView ivAvatar, @NonNull AppCompatImageView ivWx, @NonNull View lineCus1,
      @NonNull View linecus2, @NonNull PageRefreshLayout page, @NonNull RecyclerView recyclerArticle,
      @NonNull RecyclerView recyclerPoster, @NonNull RecyclerView recyclerTask,
      @NonNull NestedScrollView scroll, @NonNull AppCompatTextView tvArticleMore,
      @NonNull AppCompatTextView tvArticleTit, @NonNull AppCompatTextView tvComment,
      @NonNull AppCompatTextView tvCusInput, @NonNull AppCompatTextView tvCusManage,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPoster,
      @NonNull AppCompatTextView tvPosterMore, @NonNull AppCompatTextView tvPosterTit,
      @NonNull AppCompatTextView tvShareToday, @NonNull AppCompatTextView tvShop,
      @NonNull AppCompatTextView tvTask, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvVisitorToday, @NonNull View vBg) {
    this.rootView = rootView;
    this.agentWxTv = agentWxTv;
    this.btnShareShop = btnShareShop;
    this.cardAct = cardAct;
    this.cardCusInfo = cardCusInfo;
    this.cardPerson = cardPerson;
    this.cardTask = cardTask;
    this.ivAgentAuth = ivAgentAuth;
    this.ivAvatar = ivAvatar;
    this.ivWx = ivWx;
    this.lineCus1 = lineCus1;
    this.linecus2 = linecus2;
    this.page = page;
    this.recyclerArticle = recyclerArticle;
    this.recyclerPoster = recyclerPoster;
    this.recyclerTask = recyclerTask;
    this.scroll = scroll;
    this.tvArticleMore = tvArticleMore;
    this.tvArticleTit = tvArticleTit;
    this.tvComment = tvComment;
    this.tvCusInput = tvCusInput;
    this.tvCusManage = tvCusManage;
    this.tvName = tvName;
    this.tvPoster = tvPoster;
    this.tvPosterMore = tvPosterMore;
    this.tvPosterTit = tvPosterTit;
    this.tvShareToday = tvShareToday;
    this.tvShop = tvShop;
    this.tvTask = tvTask;
    this.tvTitle = tvTitle;
    this.tvVisitorToday = tvVisitorToday;
    this.vBg = vBg;
  }

  /**
   * Returns the same FrameLayout that bind received, which is the top view of the inflated layout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent.
   */
  @NonNull
  public static FragmentDarenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentDarenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching the view itself. A non-null parent
    // still supplies layout params, and the code attaches the view only in the step below.
    View root = inflater.inflate(R.layout.fragment_daren, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing child view throws with the root already added
    // to the parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these IDs, and inflate relies on it. The root must be a
   * FrameLayout, or the cast at the end throws a ClassCastException.
   */
  @NonNull
  public static FragmentDarenBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. After a break it still holds the ID that failed, and that is
    // the only way the error message learns which view was missing.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return. Control then
    // reaches the throw below, so no partly filled binding is ever built.
    missingId: {
      id = R.id.agent_wx_tv;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, so a root carrying this ID would not match.
      AppCompatTextView agentWxTv = ViewBindings.findChildViewById(rootView, id);
      if (agentWxTv == null) {
        break missingId;
      }

      id = R.id.btn_share_shop;
      MaterialButton btnShareShop = ViewBindings.findChildViewById(rootView, id);
      if (btnShareShop == null) {
        break missingId;
      }

      id = R.id.card_act;
      MaterialCardView cardAct = ViewBindings.findChildViewById(rootView, id);
      if (cardAct == null) {
        break missingId;
      }

      id = R.id.card_cus_info;
      MaterialCardView cardCusInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardCusInfo == null) {
        break missingId;
      }

      id = R.id.card_person;
      MaterialCardView cardPerson = ViewBindings.findChildViewById(rootView, id);
      if (cardPerson == null) {
        break missingId;
      }

      id = R.id.card_task;
      MaterialCardView cardTask = ViewBindings.findChildViewById(rootView, id);
      if (cardTask == null) {
        break missingId;
      }

      id = R.id.iv_agent_auth;
      AppCompatImageView ivAgentAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivAgentAuth == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      AppCompatImageView ivWx = ViewBindings.findChildViewById(rootView, id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.line_cus1;
      View lineCus1 = ViewBindings.findChildViewById(rootView, id);
      if (lineCus1 == null) {
        break missingId;
      }

      // This ID and field name differ in form from line_cus1 above; the lookup uses the ID exactly
      // as declared in R.
      id = R.id.linecus2;
      View linecus2 = ViewBindings.findChildViewById(rootView, id);
      if (linecus2 == null) {
        break missingId;
      }

      id = R.id.page;
      PageRefreshLayout page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      id = R.id.recycler_article;
      RecyclerView recyclerArticle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerArticle == null) {
        break missingId;
      }

      id = R.id.recycler_poster;
      RecyclerView recyclerPoster = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPoster == null) {
        break missingId;
      }

      id = R.id.recycler_task;
      RecyclerView recyclerTask = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTask == null) {
        break missingId;
      }

      // The scroll view is looked up like any other child, so its own nested children are still
      // found, because the search covers the whole tree under rootView.
      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tv_article_more;
      AppCompatTextView tvArticleMore = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleMore == null) {
        break missingId;
      }

      id = R.id.tv_article_tit;
      AppCompatTextView tvArticleTit = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleTit == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      AppCompatTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_cus_input;
      AppCompatTextView tvCusInput = ViewBindings.findChildViewById(rootView, id);
      if (tvCusInput == null) {
        break missingId;
      }

      id = R.id.tv_cus_manage;
      AppCompatTextView tvCusManage = ViewBindings.findChildViewById(rootView, id);
      if (tvCusManage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_poster;
      AppCompatTextView tvPoster = ViewBindings.findChildViewById(rootView, id);
      if (tvPoster == null) {
        break missingId;
      }

      id = R.id.tv_poster_more;
      AppCompatTextView tvPosterMore = ViewBindings.findChildViewById(rootView, id);
      if (tvPosterMore == null) {
        break missingId;
      }

      id = R.id.tv_poster_tit;
      AppCompatTextView tvPosterTit = ViewBindings.findChildViewById(rootView, id);
      if (tvPosterTit == null) {
        break missingId;
      }

      id = R.id.tv_share_today;
      AppCompatTextView tvShareToday = ViewBindings.findChildViewById(rootView, id);
      if (tvShareToday == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      AppCompatTextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tv_task;
      AppCompatTextView tvTask = ViewBindings.findChildViewById(rootView, id);
      if (tvTask == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_visitor_today;
      AppCompatTextView tvVisitorToday = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitorToday == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return means all 31 children were found.
      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only here, after every lookup has passed. A missing view
      // is therefore reported before a wrong root type would be.
      return new FragmentDarenBinding((FrameLayout) rootView, agentWxTv, btnShareShop, cardAct,
          cardCusInfo, cardPerson, cardTask, ivAgentAuth, ivAvatar, ivWx, lineCus1, linecus2, page,
          recyclerArticle, recyclerPoster, recyclerTask, scroll, tvArticleMore, tvArticleTit,
          tvComment, tvCusInput, tvCusManage, tvName, tvPoster, tvPosterMore, tvPosterTit,
          tvShareToday, tvShop, tvTask, tvTitle, tvVisitorToday, vBg);
    }
    // getResourceName turns the numeric ID into its full name in package:id/entry form. For
    // example, if tv_name is the first missing view, id still equals R.id.tv_name and the message
    // ends with the tv_name entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported. Later IDs are never checked once one lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
