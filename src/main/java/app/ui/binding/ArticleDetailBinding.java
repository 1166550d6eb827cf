/*
 * Holds typed references to the views of the article detail layout, so callers can reach them
 * without repeated lookups. Both inflate methods lead into bind, and a caller that already has an
 * inflated root can call bind directly. bind looks up twelve required children by ID. It builds
 * the instance only when all of them are present; otherwise it throws, naming the first missing
 * ID. Every field is final and set once, in the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.sunautodaren.R;
import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ArticleDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and is reached only through getRoot, unlike the
   * child views, which are public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton shareButton;

  @NonNull
  public final ConstraintLayout agentLayout;

  @NonNull
  public final FrameLayout shareLayout;

  @NonNull
  public final RoundedImageView agentAvatar;

  @NonNull
  public final RoundedImageView agentQrcode;

  @NonNull
  public final AppCompatTextView agentName;

  @NonNull
  public final AppCompatTextView agentPhone;

  @NonNull
  public final AppCompatTextView source;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView viewNum;

  @NonNull
  public final WebView webView;

  private ArticleDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton shareButton, @NonNull ConstraintLayout agentLayout,
      @NonNull FrameLayout shareLayout, @NonNull RoundedImageView agentAvatar,
      @NonNull RoundedImageView agentQrcode, @NonNull AppCompatTextView agentName,
      @NonNull AppCompatTextView agentPhone, @NonNull AppCompatTextView source,
      @NonNull AppCompatTextView time, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView viewNum, @NonNull WebView webView) {
    this.rootView = rootView;
    this.shareButton = shareButton;
    this.agentLayout = agentLayout;
    this.shareLayout = shareLayout;
    this.agentAvatar = agentAvatar;
    this.agentQrcode = agentQrcode;
    this.agentName = agentName;
    this.agentPhone = agentPhone;
    this.source = source;
    this.time = time;
    this.title = title;
    this.viewNum = viewNum;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, and that root
    // is what bind must receive. A non-null parent is still used to build the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_article_detail, parent, false);
    // Attaching is done here rather than inside inflate. With attachToParent set to true, a null
    // parent fails at addView, so a parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that after a break it names exactly the view that was missing.
    int id;
    // A null lookup breaks out of this labeled block, which skips the return and falls through to
    // the throw. Lookups run in a fixed order, so if both tv_source and tv_time were absent, the
    // error names tv_source. A view found under the right ID but of a different class fails its
    // cast with ClassCastException instead.
    missingId: {
      id = R.id.btn_share;
      MaterialButton shareButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.csl_agent;
      ConstraintLayout agentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (agentLayout == null) {
        break missingId;
      }

      id = R.id.fl_share;
      FrameLayout shareLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.iv_agent_avatar;
      RoundedImageView agentAvatar = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (agentAvatar == null) {
        break missingId;
      }

      id = R.id.iv_agent_qrcode;
      RoundedImageView agentQrcode = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (agentQrcode == null) {
        break missingId;
      }

      id = R.id.tv_agent_name;
      AppCompatTextView agentName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (agentName == null) {
        break missingId;
      }

      id = R.id.tv_agent_phone;
      AppCompatTextView agentPhone = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (agentPhone == null) {
        break missingId;
      }

      id = R.id.tv_source;
      AppCompatTextView source = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView time = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_tit;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_view_num;
      AppCompatTextView viewNum = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (viewNum == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. rootView itself must be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new ArticleDetailBinding((ConstraintLayout) rootView, shareButton, agentLayout,
          shareLayout, agentAvatar, agentQrcode, agentName, agentPhone, source, time, title,
          viewNum, webView);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message identifies
    // the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
