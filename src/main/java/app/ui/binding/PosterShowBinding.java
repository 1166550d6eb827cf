/*
 * Holds typed references to the poster display layout: an image, a bottom row container and three
 * text views. Either inflate overload produces the layout root without attaching it and passes
 * that root to bind. bind requires all five children and throws, naming the first one that is
 * missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.sunautodaren.R;

public final class PosterShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView posterImage;

  @NonNull
  public final LinearLayoutCompat bottomLayout;

  @NonNull
  public final AppCompatTextView wxCircleText;

  @NonNull
  public final AppCompatTextView wxFriendText;

  @NonNull
  public final AppCompatTextView wxGalleyText;

  private PosterShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView posterImage, @NonNull LinearLayoutCompat bottomLayout,
      @NonNull AppCompatTextView wxCircleText, @NonNull AppCompatTextView wxFriendText,
      @NonNull AppCompatTextView wxGalleyText) {
    this.rootView = rootView;
    this.posterImage = posterImage;
    this.bottomLayout = bottomLayout;
    this.wxCircleText = wxCircleText;
    this.wxFriendText = wxFriendText;
    this.wxGalleyText = wxGalleyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PosterShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PosterShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root rather than parent, so bind searches the right
    // view.
    View root = inflater.inflate(R.layout.fragment_poster_show, parent, false);
    // Attaching is done here only on request, and it requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PosterShowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_poster_maked, ll_bot, tv_wx_circle, tv_wx_friend, tv_wx_galley.
    // A null result breaks out with id still set, so if ll_bot and tv_wx_friend were both missing,
    // ll_bot is the one reported.
    missingId: {
      id = R.id.iv_poster_maked;
      AppCompatImageView posterImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (posterImage == null) {
        break missingId;
      }

      id = R.id.ll_bot;
      // LinearLayoutCompat is its own class and not a subclass of android.widget.LinearLayout, so
      // a plain LinearLayout with this ID would fail the cast.
      LinearLayoutCompat bottomLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.tv_wx_circle;
      AppCompatTextView wxCircleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (wxCircleText == null) {
        break missingId;
      }

      id = R.id.tv_wx_friend;
      AppCompatTextView wxFriendText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (wxFriendText == null) {
        break missingId;
      }

      id = R.id.tv_wx_galley;
      AppCompatTextView wxGalleyText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (wxGalleyText == null) {
        break missingId;
      }

      // Reached only when all five views were found. rootView must itself be a ConstraintLayout,
      // or this cast throws ClassCastException.
      return new PosterShowBinding((ConstraintLayout) rootView, posterImage, bottomLayout,
          wxCircleText, wxFriendText, wxGalleyText);
    }
    // Builds the message from the resource name of the ID that failed, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
