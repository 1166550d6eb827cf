/*
 * Collects typed references to the settings layout. Its root is a LinearLayout holding several
 * RelativeLayout rows, a check box, images, a cache text view and a title view. inflate builds the
 * root without attaching it, and bind resolves ten children in order. The title view is found as a
 * plain View and wrapped in its own TitleLayoutBinding, so its inner views are reached through
 * titleBar. Any missing child ends in an exception naming the first absent ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.sunautodaren.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class SettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView aboutUsImage;

  @NonNull
  public final MaterialCheckBox toggleCheckBox;

  @NonNull
  public final ImageView cacheImage;

  @NonNull
  public final RelativeLayout aboutUsLayout;

  @NonNull
  public final RelativeLayout accountAgreementLayout;

  @NonNull
  public final RelativeLayout clearCacheLayout;

  @NonNull
  public final RelativeLayout privacyPolicyLayout;

  @NonNull
  public final RelativeLayout recommendLayout;

  /**
   * A nested binding rather than a view; it wraps the view found under title_layout.
   */
  @NonNull
  public final TitleLayoutBinding titleBar;

  @NonNull
  public final TextView cacheText;

  /**
   * Private, so instances come only from bind once all ten children have been resolved.
   */
  private SettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView aboutUsImage,
      @NonNull MaterialCheckBox toggleCheckBox, @NonNull ImageView cacheImage,
      @NonNull RelativeLayout aboutUsLayout, @NonNull RelativeLayout accountAgreementLayout,
      @NonNull RelativeLayout clearCacheLayout, @NonNull RelativeLayout privacyPolicyLayout,
      @NonNull RelativeLayout recommendLayout, @NonNull TitleLayoutBinding titleBar,
      @NonNull TextView cacheText) {
    this.rootView = rootView;
    this.aboutUsImage = aboutUsImage;
    this.toggleCheckBox = toggleCheckBox;
    this.cacheImage = cacheImage;
    this.aboutUsLayout = aboutUsLayout;
    this.accountAgreementLayout = accountAgreementLayout;
    this.clearCacheLayout = clearCacheLayout;
    this.privacyPolicyLayout = privacyPolicyLayout;
    this.recommendLayout = recommendLayout;
    this.titleBar = titleBar;
    this.cacheText = cacheText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was missing.
    int id;
    // Each null lookup breaks out to the throw below. The fixed order means that if both
    // rl_clear_cache and tv_cache were missing, rl_clear_cache is reported. A found view of the
    // wrong class fails its cast with ClassCastException instead.
    missingId: {
      id = R.id.about_us_iv;
      ImageView aboutUsImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (aboutUsImage == null) {
        break missingId;
      }

      id = R.id.btn_toggle;
      MaterialCheckBox toggleCheckBox = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (toggleCheckBox == null) {
        break missingId;
      }

      id = R.id.cache_iv;
      ImageView cacheImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cacheImage == null) {
        break missingId;
      }

      id = R.id.rl_about_us;
      RelativeLayout aboutUsLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (aboutUsLayout == null) {
        break missingId;
      }

      id = R.id.rl_account_agreement;
      RelativeLayout accountAgreementLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (accountAgreementLayout == null) {
        break missingId;
      }

      id = R.id.rl_clear_cache;
      RelativeLayout clearCacheLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (clearCacheLayout == null) {
        break missingId;
      }

      id = R.id.rl_privacy_policy;
      RelativeLayout privacyPolicyLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyLayout == null) {
        break missingId;
      }

      id = R.id.rl_recommand;
      RelativeLayout recommendLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (recommendLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Looked up without a cast, because the view is not stored directly; only its binding is.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Hands only the found title view, not rootView, to TitleLayoutBinding.bind, and keeps the
      // resulting binding as titleBar.
      TitleLayoutBinding titleBar = TitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_cache;
      TextView cacheText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cacheText == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. rootView must itself be a LinearLayout, or this
      // cast throws ClassCastException.
      return new SettingBinding((LinearLayout) rootView, aboutUsImage, toggleCheckBox, cacheImage,
          aboutUsLayout, accountAgreementLayout, clearCacheLayout, privacyPolicyLayout,
          recommendLayout, titleBar, cacheText);
    }
    // getResourceName maps the failing ID to its name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
