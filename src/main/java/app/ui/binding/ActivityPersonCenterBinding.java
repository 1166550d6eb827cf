/*
 * Binds the person-center layout to typed fields. inflate turns the layout resource into a view
 * tree, optionally adds the root to a parent, and then hands the root to bind. bind searches under
 * that root for each required child by id, in a fixed order, and throws as soon as one is absent.
 * Only bind reaches the private constructor, so each instance holds a non-null view in every
 * field. The title bar is kept as its own TitleLayoutBinding rather than as a plain view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyravan.sunautodaren.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of one inflated tree. Every field is final and set once, so the binding stays
 * tied to the tree it was built from, and a re-inflated layout needs a new instance.
 */
public final class ActivityPersonCenterBinding implements ViewBinding {
  /**
   * The outermost view of the layout, cast to LinearLayout in bind; getRoot hands it out so
   * callers can attach or show the whole tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView accountMarkIcon;

  @NonNull
  public final TextView personNameText;

  @NonNull
  public final RelativeLayout accountClearLayout;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final RelativeLayout personMarkLayout;

  @NonNull
  public final RelativeLayout personRealNameLayout;

  @NonNull
  public final RelativeLayout registerPhoneLayout;

  @NonNull
  public final ImageView avatarImage;

  /**
   * A nested binding over the view found under R.id.title_layout, so the title's inner views are
   * reached through it rather than through this class.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final TextView accountOutText;

  @NonNull
  public final TextView logOutText;

  @NonNull
  public final TextView personMarkText;

  @NonNull
  public final TextView registerPhoneText;

  /**
   * Private and called only by bind after every lookup has returned a view; the arguments are
   * matched by position, so the parameter order must follow bind's call.
   */
  private ActivityPersonCenterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView accountMarkIcon, @NonNull TextView personNameText,
      @NonNull RelativeLayout accountClearLayout, @NonNull RelativeLayout headLayout,
      @NonNull RelativeLayout personMarkLayout, @NonNull RelativeLayout personRealNameLayout,
      @NonNull RelativeLayout registerPhoneLayout, @NonNull ImageView avatarImage,
      @NonNull TitleLayoutBinding titleLayout, @NonNull TextView accountOutText,
      @NonNull TextView logOutText, @NonNull TextView personMarkText,
      @NonNull TextView registerPhoneText) {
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
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static ActivityPersonCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the inflater build layout params from
    // parent, while attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_person_center, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout at the top of this layout; any other root type makes the
   * final cast throw ClassCastException, not the missing-view exception.
   */
  @NonNull
  public static ActivityPersonCenterBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_account_mark;
      ImageView accountMarkIcon = ViewBindings.findChildViewById(rootView, id);
      if (accountMarkIcon == null) {
        break missingId;
      }

      id = R.id.person_name_tv;
      TextView personNameText = ViewBindings.findChildViewById(rootView, id);
      if (personNameText == null) {
        break missingId;
      }

      id = R.id.rl_account_clear;
      RelativeLayout accountClearLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountClearLayout == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.rl_person_mark;
      RelativeLayout personMarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (personMarkLayout == null) {
        break missingId;
      }

      id = R.id.rl_person_real_name;
      RelativeLayout personRealNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (personRealNameLayout == null) {
        break missingId;
      }

      id = R.id.rl_register_phone;
      RelativeLayout registerPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerPhoneLayout == null) {
        break missingId;
      }

      id = R.id.sdv_head;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The title view is only checked for presence here; TitleLayoutBinding.bind then binds its
      // inner views, and anything it throws passes out of this method unchanged.
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_account_out;
      TextView accountOutText = ViewBindings.findChildViewById(rootView, id);
      if (accountOutText == null) {
        break missingId;
      }

      id = R.id.tv_log_out;
      TextView logOutText = ViewBindings.findChildViewById(rootView, id);
      if (logOutText == null) {
        break missingId;
      }

      id = R.id.tv_person_mark;
      TextView personMarkText = ViewBindings.findChildViewById(rootView, id);
      if (personMarkText == null) {
        break missingId;
      }

      id = R.id.tv_register_phone;
      TextView registerPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (registerPhoneText == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block, so every local passed here is
      // non-null.
      return new ActivityPersonCenterBinding((LinearLayout) rootView, accountMarkIcon,
          personNameText, accountClearLayout, headLayout, personMarkLayout, personRealNameLayout,
          registerPhoneLayout, avatarImage, binding_titleLayout, accountOutText, logOutText,
          personMarkText, registerPhoneText);
    }
    // Reached only after a break, so id holds the first id whose lookup failed. For example, if
    // the avatar view is absent but every earlier id was found, id is R.id.sdv_head, and
    // getResourceName returns a name ending in id/sdv_head, which goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
