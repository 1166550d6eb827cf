/*
 * Holds typed references to every view of the activity_about_us layout, so callers read fields
 * instead of searching the view tree. Both inflate overloads end in bind. bind looks up each
 * required child by ID in a fixed order and either builds the object at once or throws, naming the
 * first ID it could not find. The nested title bar is stored as a TitleLayoutBinding rather than
 * as a plain view. All fields are final and set only in the private constructor, so an instance
 * keeps pointing at the tree it was bound against.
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

public final class AboutUsBinding implements ViewBinding {
  /**
   * The top-level LinearLayout is private and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView etPhone;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ImageView hintIv;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RelativeLayout llCheckUpdate;

  @NonNull
  public final LinearLayout llContactCompany;

  @NonNull
  public final ImageView logoIv;

  /**
   * Holds the binding for the included title bar, not the raw View, so its children are reached
   * through this object.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvSecret;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvVersionCode;

  private AboutUsBinding(@NonNull LinearLayout rootView, @NonNull TextView etPhone,
      @NonNull TextView hint, @NonNull ImageView hintIv, @NonNull ImageView ivArrow,
      @NonNull RelativeLayout llCheckUpdate, @NonNull LinearLayout llContactCompany,
      @NonNull ImageView logoIv, @NonNull TitleLayoutBinding titleLayout,
      @NonNull TextView tvSecret, @NonNull TextView tvService, @NonNull TextView tvVersionCode) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.hint = hint;
    this.hintIv = hintIv;
    this.ivArrow = ivArrow;
    this.llCheckUpdate = llCheckUpdate;
    this.llContactCompany = llContactCompany;
    this.logoIv = logoIv;
    this.titleLayout = titleLayout;
    this.tvSecret = tvSecret;
    this.tvService = tvService;
    this.tvVersionCode = tvVersionCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so placing getRoot() is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout's own root, which bind can
    // cast. A non-null parent still supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutUsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, and a null result breaks out of this
    // block, so id is left at the first missing view. Example: if hint and tv_secret were both
    // absent, the break fires at hint and the error names hint.
    missingId: {
      id = R.id.et_phone;
      TextView etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.hint_iv;
      ImageView hintIv = ViewBindings.findChildViewById(rootView, id);
      if (hintIv == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.llCheckUpdate;
      RelativeLayout llCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llCheckUpdate == null) {
        break missingId;
      }

      id = R.id.llContactCompany;
      LinearLayout llContactCompany = ViewBindings.findChildViewById(rootView, id);
      if (llContactCompany == null) {
        break missingId;
      }

      id = R.id.logo_iv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Fetched as a plain View because it is wrapped by TitleLayoutBinding.bind on the next step.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_secret;
      TextView tvSecret = ViewBindings.findChildViewById(rootView, id);
      if (tvSecret == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tvVersionCode;
      TextView tvVersionCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionCode == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast requires the root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new AboutUsBinding((LinearLayout) rootView, etPhone, hint, hintIv, ivArrow,
          llCheckUpdate, llContactCompany, logoIv, binding_titleLayout, tvSecret, tvService,
          tvVersionCode);
    }
    // Turns the numeric ID into its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
