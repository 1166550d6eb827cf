/*
 * Binds a configuration item with three rows, each given as a LinearLayoutCompat plus a title text
 * and a content text, under a LinearLayoutCompat root. inflate builds the item from its resource.
 * bind then resolves nine children in a fixed order: the three containers first, then the title
 * and content texts. The private constructor stores all nine with the root, so a returned binding
 * has no null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.sunautodaren.R;

public final class ItemCarConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llFirst;

  @NonNull
  public final LinearLayoutCompat llSecond;

  @NonNull
  public final LinearLayoutCompat llThird;

  @NonNull
  public final AppCompatTextView tvFirstContent;

  @NonNull
  public final AppCompatTextView tvFirstTit;

  @NonNull
  public final AppCompatTextView tvSecondContent;

  @NonNull
  public final AppCompatTextView tvSecondTit;

  @NonNull
  public final AppCompatTextView tvThirdContent;

  @NonNull
  public final AppCompatTextView tvThirdTit;

  private ItemCarConfigBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llFirst, @NonNull LinearLayoutCompat llSecond,
      @NonNull LinearLayoutCompat llThird, @NonNull AppCompatTextView tvFirstContent,
      @NonNull AppCompatTextView tvFirstTit, @NonNull AppCompatTextView tvSecondContent,
      @NonNull AppCompatTextView tvSecondTit, @NonNull AppCompatTextView tvThirdContent,
      @NonNull AppCompatTextView tvThirdTit) {
    this.rootView = rootView;
    this.llFirst = llFirst;
    this.llSecond = llSecond;
    this.llThird = llThird;
    this.tvFirstContent = tvFirstContent;
    this.tvFirstTit = tvFirstTit;
    this.tvSecondContent = tvSecondContent;
    this.tvSecondTit = tvSecondTit;
    this.tvThirdContent = tvThirdContent;
    this.tvThirdTit = tvThirdTit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the item gets no parent layout params and must be attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_car_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarConfigBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.ll_first;
      // Each lookup casts its result to the local's type, so a view with a listed id but another
      // class throws ClassCastException instead of producing the missing-view message.
      LinearLayoutCompat llFirst = ViewBindings.findChildViewById(rootView, id);
      if (llFirst == null) {
        break missingId;
      }

      id = R.id.ll_second;
      LinearLayoutCompat llSecond = ViewBindings.findChildViewById(rootView, id);
      if (llSecond == null) {
        break missingId;
      }

      id = R.id.ll_third;
      LinearLayoutCompat llThird = ViewBindings.findChildViewById(rootView, id);
      if (llThird == null) {
        break missingId;
      }

      // Texts are checked only after all three containers were found. If ll_third and
      // tv_first_content are both absent, ll_third is reported.
      id = R.id.tv_first_content;
      AppCompatTextView tvFirstContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstContent == null) {
        break missingId;
      }

      id = R.id.tv_first_tit;
      AppCompatTextView tvFirstTit = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTit == null) {
        break missingId;
      }

      id = R.id.tv_second_content;
      AppCompatTextView tvSecondContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondContent == null) {
        break missingId;
      }

      id = R.id.tv_second_tit;
      AppCompatTextView tvSecondTit = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTit == null) {
        break missingId;
      }

      id = R.id.tv_third_content;
      AppCompatTextView tvThirdContent = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdContent == null) {
        break missingId;
      }

      id = R.id.tv_third_tit;
      AppCompatTextView tvThirdTit = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdTit == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed.
      return new ItemCarConfigBinding((LinearLayoutCompat) rootView, llFirst, llSecond, llThird,
          tvFirstContent, tvFirstTit, tvSecondContent, tvSecondTit, tvThirdContent, tvThirdTit);
    }
    // id holds the id that failed, for example "com.cyravan.sunautodaren:id/ll_second" if that
    // container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id of the nine is named, even when several are missing, so removing
    // one view from the layout can hide another missing view until the first is restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
