/*
 * Wraps the views of one article list item layout in typed final fields. Both inflate overloads
 * inflate the item layout without attaching it and hand its root to bind. bind checks five
 * children by ID and throws for the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.sunautodaren.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ArticleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final RoundedImageView titleImage;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView viewNumText;

  private ArticleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemLayout, @NonNull RoundedImageView titleImage,
      @NonNull View divider, @NonNull AppCompatTextView timeText,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView viewNumText) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.titleImage = titleImage;
    this.divider = divider;
    this.timeText = timeText;
    this.titleText = titleText;
    this.viewNumText = viewNumText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the item root itself. Attaching happens
    // afterwards only when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleItemBinding bind(@NonNull View rootView) {
    // itemLayout is the root itself, not a child, so it and getRoot() return the same object. This
    // cast runs before any lookup, so a root of another class fails here with ClassCastException
    // before any missing-ID check.
    ConstraintLayout itemLayout = (ConstraintLayout) rootView;

    int id;
    // A null lookup breaks out with id still naming that view, so the throw below reports the
    // first missing child in the order iv_tit, line, tv_time, tv_tit, tv_view_num.
    missingId: {
      id = R.id.iv_tit;
      RoundedImageView titleImage = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.line;
      // There is no cast here, so the line ID may sit on any View class.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView timeText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_tit;
      AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_view_num;
      AppCompatTextView viewNumText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (viewNumText == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object already held as itemLayout.
      return new ArticleItemBinding((ConstraintLayout) rootView, itemLayout, titleImage, divider,
          timeText, titleText, viewNumText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the missing ID, not its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
