package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import c.m0_2;
import c.o0_2;

import com.cyravan.sunautodaren.R;
import com.cyravan.sunautodaren.ui.customview.OtherMenuView;

import g1.c_2;
import g1.d_2;

/**
 * Holds the views of fragment_mine. The root is a SwipeRefreshLayout, and the swipeRefreshLayout
 * field is that same root object, not a child of it.
 */
public final class FragmentMineBinding implements c_2 {
  @m0_2
  private final SwipeRefreshLayout rootView;

  @m0_2
  public final ImageView image1;

  @m0_2
  public final ImageView image2;

  @m0_2
  public final ImageView image5;

  @m0_2
  public final ImageView imageView3;

  @m0_2
  public final ImageView imageView4;

  @m0_2
  public final ImageView agentAuthStateIcon;

  @m0_2
  public final ImageView mineAvatar;

  @m0_2
  public final ImageView mineAvatarBorder;

  @m0_2
  public final ImageView mineVipIcon;

  @m0_2
  public final TextView mineName;

  @m0_2
  public final ImageView mineNameIdentifyIcon;

  @m0_2
  public final TextView mineNameIdentity;

  @m0_2
  public final ImageView mineSettingIcon;

  @m0_2
  public final LinearLayout mineSettingLayout;

  @m0_2
  public final RelativeLayout personOrderLayout;

  @m0_2
  public final TextView personOrderText;

  @m0_2
  public final RelativeLayout rlAgentAuth;

  @m0_2
  public final RelativeLayout rlMineFund;

  @m0_2
  public final RelativeLayout rlShopFind;

  @m0_2
  public final SwipeRefreshLayout swipeRefreshLayout;

  @m0_2
  public final RelativeLayout userHeadRl;

  @m0_2
  public final RelativeLayout userLayout;

  @m0_2
  public final OtherMenuView viewUserBuyCarOrder;

  @m0_2
  public final OtherMenuView viewUserCarOrderCompleted;

  @m0_2
  public final OtherMenuView viewUserCarOrderPayed;

  @m0_2
  public final OtherMenuView viewUserCarOrderTaken;

  /**
   * The parameter order must match the call in bind. Many parameters share a type, so a swap still
   * compiles but wires the wrong view to a field.
   */
  private FragmentMineBinding(@m0_2 SwipeRefreshLayout rootView, @m0_2 ImageView image1,
      @m0_2 ImageView image2, @m0_2 ImageView image5, @m0_2 ImageView imageView3,
      @m0_2 ImageView imageView4, @m0_2 ImageView agentAuthStateIcon,
      @m0_2 ImageView mineAvatar, @m0_2 ImageView mineAvatarBorder,
      @m0_2 ImageView mineVipIcon, @m0_2 TextView mineName,
      @m0_2 ImageView mineNameIdentifyIcon, @m0_2 TextView mineNameIdentity,
      @m0_2 ImageView mineSettingIcon, @m0_2 LinearLayout mineSettingLayout,
      @m0_2 RelativeLayout personOrderLayout, @m0_2 TextView personOrderText,
      @m0_2 RelativeLayout rlAgentAuth, @m0_2 RelativeLayout rlMineFund,
      @m0_2 RelativeLayout rlShopFind, @m0_2 SwipeRefreshLayout swipeRefreshLayout,
      @m0_2 RelativeLayout userHeadRl, @m0_2 RelativeLayout userLayout,
      @m0_2 OtherMenuView viewUserBuyCarOrder,
      @m0_2 OtherMenuView viewUserCarOrderCompleted,
      @m0_2 OtherMenuView viewUserCarOrderPayed,
      @m0_2 OtherMenuView viewUserCarOrderTaken) {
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

  @Override
  @m0_2
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static FragmentMineBinding inflate(@m0_2 LayoutInflater inflater) {
    // With no parent, the root has no container to build layout params from, and it is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @m0_2
  public static FragmentMineBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by addView below, so with attachToParent true a null parent throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static FragmentMineBinding bind(@m0_2 View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    // A failed lookup leaves its id in `id` and breaks past the return. Only the first missing
    // view is reported, so a layout missing both image1 and user_layout names only image1.
    missingId: {
      id = R.id.image1;
      ImageView image1 = d_2.a(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = d_2.a(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image5;
      ImageView image5 = d_2.a(rootView, id);
      if (image5 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = d_2.a(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = d_2.a(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.iv_agent_auth_state;
      ImageView agentAuthStateIcon = d_2.a(rootView, id);
      if (agentAuthStateIcon == null) {
        break missingId;
      }

      id = R.id.mine_avatar;
      ImageView mineAvatar = d_2.a(rootView, id);
      if (mineAvatar == null) {
        break missingId;
      }

      id = R.id.mine_avatar_border;
      ImageView mineAvatarBorder = d_2.a(rootView, id);
      if (mineAvatarBorder == null) {
        break missingId;
      }

      id = R.id.mine_is_vip;
      ImageView mineVipIcon = d_2.a(rootView, id);
      if (mineVipIcon == null) {
        break missingId;
      }

      id = R.id.mine_name;
      TextView mineName = d_2.a(rootView, id);
      if (mineName == null) {
        break missingId;
      }

      id = R.id.mine_name_identify;
      ImageView mineNameIdentifyIcon = d_2.a(rootView, id);
      if (mineNameIdentifyIcon == null) {
        break missingId;
      }

      id = R.id.mine_name_identity;
      TextView mineNameIdentity = d_2.a(rootView, id);
      if (mineNameIdentity == null) {
        break missingId;
      }

      id = R.id.mine_setting_iv;
      ImageView mineSettingIcon = d_2.a(rootView, id);
      if (mineSettingIcon == null) {
        break missingId;
      }

      id = R.id.mine_setting_ll;
      LinearLayout mineSettingLayout = d_2.a(rootView, id);
      if (mineSettingLayout == null) {
        break missingId;
      }

      id = R.id.person_order_rl;
      RelativeLayout personOrderLayout = d_2.a(rootView, id);
      if (personOrderLayout == null) {
        break missingId;
      }

      id = R.id.person_order_tv;
      TextView personOrderText = d_2.a(rootView, id);
      if (personOrderText == null) {
        break missingId;
      }

      id = R.id.rl_agent_auth;
      RelativeLayout rlAgentAuth = d_2.a(rootView, id);
      if (rlAgentAuth == null) {
        break missingId;
      }

      id = R.id.rl_mine_fund;
      RelativeLayout rlMineFund = d_2.a(rootView, id);
      if (rlMineFund == null) {
        break missingId;
      }

      id = R.id.rl_shop_find;
      RelativeLayout rlShopFind = d_2.a(rootView, id);
      if (rlShopFind == null) {
        break missingId;
      }

      // There is no lookup here because the root itself is used. `id` still holds rl_shop_find,
      // but no break can happen at this step. A root of another type throws ClassCastException
      // here, before the remaining lookups run.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.user_head_rl;
      RelativeLayout userHeadRl = d_2.a(rootView, id);
      if (userHeadRl == null) {
        break missingId;
      }

      id = R.id.user_layout;
      RelativeLayout userLayout = d_2.a(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      id = R.id.view_user_buy_car_order;
      OtherMenuView viewUserBuyCarOrder = d_2.a(rootView, id);
      if (viewUserBuyCarOrder == null) {
        break missingId;
      }

      id = R.id.view_user_car_order_completed;
      OtherMenuView viewUserCarOrderCompleted = d_2.a(rootView, id);
      if (viewUserCarOrderCompleted == null) {
        break missingId;
      }

      id = R.id.view_user_car_order_payed;
      OtherMenuView viewUserCarOrderPayed = d_2.a(rootView, id);
      if (viewUserCarOrderPayed == null) {
        break missingId;
      }

      id = R.id.view_user_car_order_taken;
      OtherMenuView viewUserCarOrderTaken = d_2.a(rootView, id);
      if (viewUserCarOrderTaken == null) {
        break missingId;
      }

      // This casts the same object again, so getRoot() and swipeRefreshLayout always return one
      // instance.
      return new FragmentMineBinding((SwipeRefreshLayout) rootView, image1, image2, image5,
          imageView3, imageView4, agentAuthStateIcon, mineAvatar, mineAvatarBorder, mineVipIcon,
          mineName, mineNameIdentifyIcon, mineNameIdentity, mineSettingIcon, mineSettingLayout,
          personOrderLayout, personOrderText, rlAgentAuth, rlMineFund, rlShopFind,
          swipeRefreshLayout, userHeadRl, userLayout, viewUserBuyCarOrder,
          viewUserCarOrderCompleted, viewUserCarOrderPayed, viewUserCarOrderTaken);
    }
    // Gives the id in "package:type/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
