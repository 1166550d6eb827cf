/*
 * Maps the mine screen's layout onto typed fields, with a SwipeRefreshLayout as the root view.
 * inflate inflates the layout resource, optionally adds the root to a parent, and then calls bind.
 * bind looks up each child by id under the root and stops at the first one that is absent;
 * otherwise it passes them all to the private constructor. The swipeRefreshLayout field is not
 * looked up at all: it is the root itself, so it and getRoot() return the same object. Four menu
 * entries are held as OtherMenuView instances, so the layout must declare those ids with that
 * class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyravan.sunautodaren.R;
import com.cyravan.sunautodaren.ui.customview.OtherMenuView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each instance is tied to one inflated tree. Its fields are final and hold the views found when
 * bind ran, so inflating the layout again needs a new binding.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * The top view of the layout, also exposed as swipeRefreshLayout. bind casts it, so the layout's
   * root element must be a SwipeRefreshLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image5;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView agentAuthStateIcon;

  @NonNull
  public final ImageView mineAvatar;

  @NonNull
  public final ImageView mineAvatarBorder;

  @NonNull
  public final ImageView mineVipIcon;

  @NonNull
  public final TextView mineName;

  @NonNull
  public final ImageView mineNameIdentifyIcon;

  @NonNull
  public final TextView mineNameIdentity;

  @NonNull
  public final ImageView mineSettingIcon;

  @NonNull
  public final LinearLayout mineSettingLayout;

  @NonNull
  public final RelativeLayout personOrderLayout;

  @NonNull
  public final TextView personOrderText;

  @NonNull
  public final RelativeLayout rlAgentAuth;

  @NonNull
  public final RelativeLayout rlMineFund;

  @NonNull
  public final RelativeLayout rlShopFind;

  /**
   * Same object as rootView and getRoot(). It is taken from the root by a cast, not found by a
   * child lookup.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RelativeLayout userHeadRl;

  @NonNull
  public final RelativeLayout userLayout;

  /**
   * This field and the three below are custom OtherMenuView instances. bind throws
   * ClassCastException if a view with one of these ids is of a different class.
   */
  @NonNull
  public final OtherMenuView viewUserBuyCarOrder;

  @NonNull
  public final OtherMenuView viewUserCarOrderCompleted;

  @NonNull
  public final OtherMenuView viewUserCarOrderPayed;

  @NonNull
  public final OtherMenuView viewUserCarOrderTaken;

  /**
   * Private and reached only through bind. Arguments are matched by position, and many parameters
   * share a type, so swapping two ImageView or RelativeLayout arguments would still compile but
   * wire the wrong views; keep this list aligned with bind's call.
   */
  private FragmentMineBinding(@NonNull SwipeRefreshLayout rootView, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull ImageView image5, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull ImageView agentAuthStateIcon,
      @NonNull ImageView mineAvatar, @NonNull ImageView mineAvatarBorder,
      @NonNull ImageView mineVipIcon, @NonNull TextView mineName,
      @NonNull ImageView mineNameIdentifyIcon, @NonNull TextView mineNameIdentity,
      @NonNull ImageView mineSettingIcon, @NonNull LinearLayout mineSettingLayout,
      @NonNull RelativeLayout personOrderLayout, @NonNull TextView personOrderText,
      @NonNull RelativeLayout rlAgentAuth, @NonNull RelativeLayout rlMineFund,
      @NonNull RelativeLayout rlShopFind, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull RelativeLayout userHeadRl, @NonNull RelativeLayout userLayout,
      @NonNull OtherMenuView viewUserBuyCarOrder,
      @NonNull OtherMenuView viewUserCarOrderCompleted,
      @NonNull OtherMenuView viewUserCarOrderPayed,
      @NonNull OtherMenuView viewUserCarOrderTaken) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.image5 = image5;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.agentAuthStateIcon = agentAuthStateIcon;
    this.mineAvatar = mineAvatar;
    this.mineAvatarBorder = mineAvatarBorder;
    this.mineVipIcon = mineVipIcon;
    this.mineName = mineName;
    this.mineNameIdentifyIcon = mineNameIdentifyIcon;
    this.mineNameIdentity = mineNameIdentity;
    this.mineSettingIcon = mineSettingIcon;
    this.mineSettingLayout = mineSettingLayout;
    this.personOrderLayout = personOrderLayout;
    this.personOrderText = personOrderText;
    this.rlAgentAuth = rlAgentAuth;
    this.rlMineFund = rlMineFund;
    this.rlShopFind = rlShopFind;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.userHeadRl = userHeadRl;
    this.userLayout = userLayout;
    this.viewUserBuyCarOrder = viewUserBuyCarOrder;
    this.viewUserCarOrderCompleted = viewUserCarOrderCompleted;
    this.viewUserCarOrderPayed = viewUserCarOrderPayed;
    this.viewUserCarOrderTaken = viewUserCarOrderTaken;
  }

  /**
   * Narrows ViewBinding's View return type to SwipeRefreshLayout, so callers need no cast to use
   * the refresh control.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root gets no layout params from a parent, and the caller
    // must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed with attach set to false so the inflater can build layout params from
    // it, while the attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's SwipeRefreshLayout root. It is cast twice, once for the
   * swipeRefreshLayout local and once for the constructor, and every other field comes from a
   * search below it.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.image1;
      // findChildViewById is generic, so assigning to an ImageView local casts the found view. A
      // view with this id but another class throws ClassCastException here rather than taking the
      // missing-view path.
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image5;
      ImageView image5 = ViewBindings.findChildViewById(rootView, id);
      if (image5 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.iv_agent_auth_state;
      ImageView agentAuthStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (agentAuthStateIcon == null) {
        break missingId;
      }

      id = R.id.mine_avatar;
      ImageView mineAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mineAvatar == null) {
        break missingId;
      }

      id = R.id.mine_avatar_border;
      ImageView mineAvatarBorder = ViewBindings.findChildViewById(rootView, id);
      if (mineAvatarBorder == null) {
        break missingId;
      }

      id = R.id.mine_is_vip;
      ImageView mineVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (mineVipIcon == null) {
        break missingId;
      }

      id = R.id.mine_name;
      TextView mineName = ViewBindings.findChildViewById(rootView, id);
      if (mineName == null) {
        break missingId;
      }

      id = R.id.mine_name_identify;
      ImageView mineNameIdentifyIcon = ViewBindings.findChildViewById(rootView, id);
      if (mineNameIdentifyIcon == null) {
        break missingId;
      }

      id = R.id.mine_name_identity;
      TextView mineNameIdentity = ViewBindings.findChildViewById(rootView, id);
      if (mineNameIdentity == null) {
        break missingId;
      }

      id = R.id.mine_setting_iv;
      ImageView mineSettingIcon = ViewBindings.findChildViewById(rootView, id);
      if (mineSettingIcon == null) {
        break missingId;
      }

      id = R.id.mine_setting_ll;
      LinearLayout mineSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineSettingLayout == null) {
        break missingId;
      }

      id = R.id.person_order_rl;
      RelativeLayout personOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (personOrderLayout == null) {
        break missingId;
      }

      id = R.id.person_order_tv;
      TextView personOrderText = ViewBindings.findChildViewById(rootView, id);
      if (personOrderText == null) {
        break missingId;
      }

      id = R.id.rl_agent_auth;
      RelativeLayout rlAgentAuth = ViewBindings.findChildViewById(rootView, id);
      if (rlAgentAuth == null) {
        break missingId;
      }

      id = R.id.rl_mine_fund;
      RelativeLayout rlMineFund = ViewBindings.findChildViewById(rootView, id);
      if (rlMineFund == null) {
        break missingId;
      }

      id = R.id.rl_shop_find;
      RelativeLayout rlShopFind = ViewBindings.findChildViewById(rootView, id);
      if (rlShopFind == null) {
        break missingId;
      }

      // Not a lookup: id is left as the previous step's value and the root is cast directly, so a
      // failure here is a ClassCastException, never the missing-view message.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.user_head_rl;
      RelativeLayout userHeadRl = ViewBindings.findChildViewById(rootView, id);
      if (userHeadRl == null) {
        break missingId;
      }

      id = R.id.user_layout;
      RelativeLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      id = R.id.view_user_buy_car_order;
      // A custom view type is checked the same way as a platform one, because the cast comes from
      // the local's declared type.
      OtherMenuView viewUserBuyCarOrder = ViewBindings.findChildViewById(rootView, id);
      if (viewUserBuyCarOrder == null) {
        break missingId;
      }

      id = R.id.view_user_car_order_completed;
      OtherMenuView viewUserCarOrderCompleted = ViewBindings.findChildViewById(rootView, id);
      if (viewUserCarOrderCompleted == null) {
        break missingId;
      }

      id = R.id.view_user_car_order_payed;
      OtherMenuView viewUserCarOrderPayed = ViewBindings.findChildViewById(rootView, id);
      if (viewUserCarOrderPayed == null) {
        break missingId;
      }

      id = R.id.view_user_car_order_taken;
      OtherMenuView viewUserCarOrderTaken = ViewBindings.findChildViewById(rootView, id);
      if (viewUserCarOrderTaken == null) {
        break missingId;
      }

      // Runs only when no break fired, so all of the locals are non-null. swipeRefreshLayout and
      // the first argument are the same object.
      return new FragmentMineBinding((SwipeRefreshLayout) rootView, image1, image2, image5,
          imageView3, imageView4, agentAuthStateIcon, mineAvatar, mineAvatarBorder, mineVipIcon,
          mineName, mineNameIdentifyIcon, mineNameIdentity, mineSettingIcon, mineSettingLayout,
          personOrderLayout, personOrderText, rlAgentAuth, rlMineFund, rlShopFind,
          swipeRefreshLayout, userHeadRl, userLayout, viewUserBuyCarOrder,
          viewUserCarOrderCompleted, viewUserCarOrderPayed, viewUserCarOrderTaken);
    }
    // Because each step assigns id before searching, id now names the first lookup that failed.
    // For example, if mine_name is absent while every id checked before it was found, the message
    // ends with id/mine_name, and the later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
