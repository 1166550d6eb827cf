/*
 * Binds the fragment_poster_make layout, rooted in a ConstraintLayout, to thirteen child views: a
 * button, an edit text, a frame, three image views, two plain views, a linear container, a nested
 * ConstraintLayout and three text views. Both inflate overloads inflate the layout detached and
 * pass its root to bind. bind looks up each id in a fixed sequence, keeps the id of the current
 * step in a local, and on the first miss leaves the block so that id can be named in the thrown
 * NullPointerException. The constructor is private, so bind is the only way to obtain an instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.sunautodaren.R;
import com.google.android.material.button.MaterialButton;

public final class PosterMakeBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnMake;

  @NonNull
  public final ConstraintLayout cslBot;

  @NonNull
  public final AppCompatEditText etDes;

  @NonNull
  public final FrameLayout framePoster;

  @NonNull
  public final AppCompatImageView ivAddPic;

  @NonNull
  public final AppCompatImageView ivPoster;

  @NonNull
  public final AppCompatImageView ivQrcode;

  /**
   * Typed as plain View, so any view class carrying line_hor, or line_ver below, passes the
   * lookup; only the presence of the id is checked.
   */
  @NonNull
  public final View lineHor;

  @NonNull
  public final View lineVer;

  @NonNull
  public final LinearLayoutCompat llAdd;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvShop;

  private PosterMakeBinding2(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnMake,
      @NonNull ConstraintLayout cslBot, @NonNull AppCompatEditText etDes,
      @NonNull FrameLayout framePoster, @NonNull AppCompatImageView ivAddPic,
      @NonNull AppCompatImageView ivPoster, @NonNull AppCompatImageView ivQrcode,
      @NonNull View lineHor, @NonNull View lineVer, @NonNull LinearLayoutCompat llAdd,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPhone,
      @NonNull AppCompatTextView tvShop) {
    this.rootView = rootView;
    this.btnMake = btnMake;
    this.cslBot = cslBot;
    this.etDes = etDes;
    this.framePoster = framePoster;
    this.ivAddPic = ivAddPic;
    this.ivPoster = ivPoster;
    this.ivQrcode = ivQrcode;
    this.lineHor = lineHor;
    this.lineVer = lineVer;
    this.llAdd = llAdd;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvShop = tvShop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PosterMakeBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PosterMakeBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach so it returns this layout's root instead of the parent;
    // attaching is done by hand afterwards, which requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_poster_make, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PosterMakeBinding2 bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    // Every step overwrites id before its lookup, so on a break id holds exactly the failing id.
    // For example, if all views up to frame_poster exist but iv_add_pic does not, id is
    // R.id.iv_add_pic when the block exits.
    missingId: {
      id = R.id.btn_make;
      MaterialButton btnMake = ViewBindings.findChildViewById(rootView, id);
      if (btnMake == null) {
        break missingId;
      }

      id = R.id.csl_bot;
      ConstraintLayout cslBot = ViewBindings.findChildViewById(rootView, id);
      if (cslBot == null) {
        break missingId;
      }

      id = R.id.et_des;
      AppCompatEditText etDes = ViewBindings.findChildViewById(rootView, id);
      if (etDes == null) {
        break missingId;
      }

      id = R.id.frame_poster;
      FrameLayout framePoster = ViewBindings.findChildViewById(rootView, id);
      if (framePoster == null) {
        break missingId;
      }

      id = R.id.iv_add_pic;
      AppCompatImageView ivAddPic = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPic == null) {
        break missingId;
      }

      id = R.id.iv_poster;
      AppCompatImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      AppCompatImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.line_hor;
      View lineHor = ViewBindings.findChildViewById(rootView, id);
      if (lineHor == null) {
        break missingId;
      }

      id = R.id.line_ver;
      View lineVer = ViewBindings.findChildViewById(rootView, id);
      if (lineVer == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayoutCompat llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      AppCompatTextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the root cast throws ClassCastException if
      // the view given to bind is not a ConstraintLayout.
      return new PosterMakeBinding2((ConstraintLayout) rootView, btnMake, cslBot, etDes,
          framePoster, ivAddPic, ivPoster, ivQrcode, lineHor, lineVer, llAdd, tvName, tvPhone,
          tvShop);
    }
    // getResourceName turns the int id into its resource name so the exception message is readable
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
