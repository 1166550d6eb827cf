package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import c.m0_2;
import c.o0_2;

import com.cyravan.sunautodaren.R;

import g1.c_2;
import g1.d_2;

/**
 * Holds the views of activity_person_center, found once in bind. Every field is set from a lookup
 * that bind has already checked for null.
 */
public final class ActivityPersonCenterBinding implements c_2 {
  @m0_2
  private final LinearLayout rootView;

  @m0_2
  public final ImageView accountMarkIcon;

  @m0_2
  public final TextView personNameText;

  @m0_2
  public final RelativeLayout accountClearLayout;

  @m0_2
  public final RelativeLayout headLayout;

  @m0_2
  public final RelativeLayout personMarkLayout;

  @m0_2
  public final RelativeLayout personRealNameLayout;

  @m0_2
  public final RelativeLayout registerPhoneLayout;

  @m0_2
  public final ImageView avatarImage;

  @m0_2
  public final TitleLayoutBinding titleLayout;

  @m0_2
  public final TextView accountOutText;

  @m0_2
  public final TextView logOutText;

  @m0_2
  public final TextView personMarkText;

  @m0_2
  public final TextView registerPhoneText;

  private ActivityPersonCenterBinding(@m0_2 LinearLayout rootView,
      @m0_2 ImageView accountMarkIcon, @m0_2 TextView personNameText,
      @m0_2 RelativeLayout accountClearLayout, @m0_2 RelativeLayout headLayout,
      @m0_2 RelativeLayout personMarkLayout, @m0_2 RelativeLayout personRealNameLayout,
      @m0_2 RelativeLayout registerPhoneLayout, @m0_2 ImageView avatarImage,
      @m0_2 TitleLayoutBinding titleLayout, @m0_2 TextView accountOutText,
      @m0_2 TextView logOutText, @m0_2 TextView personMarkText,
      @m0_2 TextView registerPhoneText) {
    this.rootView = rootView;
    this.accountMarkIcon = accountMarkIcon;
    this.personNameText = personNameText;
    this.accountClearLayout = accountClearLayout;
    this.headLayout = headLayout;
    this.personMarkLayout = personMarkLayout;
    this.personRealNameLayout = personRealNameLayout;
    this.registerPhoneLayout = registerPhoneLayout;
    this.avatarImage = avatarImage;
    this.titleLayout = titleLayout;
    this.accountOutText = accountOutText;
    this.logOutText = logOutText;
    this.personMarkText = personMarkText;
    this.registerPhoneText = registerPhoneText;
  }

  @Override
  @m0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static ActivityPersonCenterBinding inflate(@m0_2 LayoutInflater inflater) {
    // With no parent, the root has no container to build layout params from, and it is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @m0_2
  public static ActivityPersonCenterBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by addView below, so with attachToParent true a null parent throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.activity_person_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static ActivityPersonCenterBinding bind(@m0_2 View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    // A failed lookup leaves its id in `id` and breaks past the return. Only the first missing
    // view is reported, in this lookup order.
    missingId: {
      id = R.id.iv_account_mark;
      ImageView accountMarkIcon = d_2.a(rootView, id);
      if (accountMarkIcon == null) {
        break missingId;
      }

      id = R.id.person_name_tv;
      TextView personNameText = d_2.a(rootView, id);
      if (personNameText == null) {
        break missingId;
      }

      id = R.id.rl_account_clear;
      RelativeLayout accountClearLayout = d_2.a(rootView, id);
      if (accountClearLayout == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout headLayout = d_2.a(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.rl_person_mark;
      RelativeLayout personMarkLayout = d_2.a(rootView, id);
      if (personMarkLayout == null) {
        break missingId;
      }

      id = R.id.rl_person_real_name;
      RelativeLayout personRealNameLayout = d_2.a(rootView, id);
      if (personRealNameLayout == null) {
        break missingId;
      }

      id = R.id.rl_register_phone;
      RelativeLayout registerPhoneLayout = d_2.a(rootView, id);
      if (registerPhoneLayout == null) {
        break missingId;
      }

      id = R.id.sdv_head;
      ImageView avatarImage = d_2.a(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = d_2.a(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The included title layout is bound on its own. That bind may throw for its own missing
      // children before the lookups below run.
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_account_out;
      TextView accountOutText = d_2.a(rootView, id);
      if (accountOutText == null) {
        break missingId;
      }

      id = R.id.tv_log_out;
      TextView logOutText = d_2.a(rootView, id);
      if (logOutText == null) {
        break missingId;
      }

      id = R.id.tv_person_mark;
      TextView personMarkText = d_2.a(rootView, id);
      if (personMarkText == null) {
        break missingId;
      }

      id = R.id.tv_register_phone;
      TextView registerPhoneText = d_2.a(rootView, id);
      if (registerPhoneText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityPersonCenterBinding((LinearLayout) rootView, accountMarkIcon,
          personNameText, accountClearLayout, headLayout, personMarkLayout, personRealNameLayout,
          registerPhoneLayout, avatarImage, binding_titleLayout, accountOutText, logOutText,
          personMarkText, registerPhoneText);
    }
    // Gives the id in "package:type/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
