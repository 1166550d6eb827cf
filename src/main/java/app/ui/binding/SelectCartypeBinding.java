/*
 * Binds the activity_select_cartype layout, rooted in a LinearLayout, to two LinearLayout
 * containers, an included title bar exposed as a nested binding, and a TextView. Inflation ends in
 * bind, which looks up the ids in a fixed order and throws a NullPointerException naming the first
 * one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.sunautodaren.R;

public final class SelectCartypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCarType;

  @NonNull
  public final LinearLayout llMain;

  /**
   * A nested binding for the included title bar rather than a View, built from the view under the
   * id title.
   */
  @NonNull
  public final TitleBarBinding title;

  @NonNull
  public final TextView tvDefine;

  private SelectCartypeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCarType,
      @NonNull LinearLayout llMain, @NonNull TitleBarBinding title,
      @NonNull TextView tvDefine) {
    this.rootView = rootView;
    this.llCarType = llCarType;
    this.llMain = llMain;
    this.title = title;
    this.tvDefine = tvDefine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCartypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCartypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the inflater returns its root; attaching is then done by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_cartype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCartypeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.ll_car_type;
      LinearLayout llCarType = ViewBindings.findChildViewById(rootView, id);
      if (llCarType == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title bar is bound before tv_define is looked up, so a view missing inside the include
      // is reported ahead of a missing tv_define.
      TitleBarBinding binding_title = TitleBarBinding.bind(title);

      id = R.id.tv_define;
      TextView tvDefine = ViewBindings.findChildViewById(rootView, id);
      if (tvDefine == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root and is reached only when all four lookups succeed.
      return new SelectCartypeBinding((LinearLayout) rootView, llCarType, llMain, binding_title,
          tvDefine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
