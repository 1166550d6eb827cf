/*
 * Holds typed references to the four text views of item_plan_installment. inflate() builds the
 * layout and passes its root to bind(). bind() looks the views up in a fixed order: first pay,
 * installments number, month pay, final pay. It throws on the first one missing, so a binding
 * always has all four.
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

/**
 * Binding for item_plan_installment (written: the first commit names the class but holds none).
 */
public final class ItemPlanInstallmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFirstPay;

  @NonNull
  public final TextView tvInstallmentsNum;

  @NonNull
  public final TextView tvMonthPay;

  @NonNull
  public final TextView tvFinalPay;

  private ItemPlanInstallmentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFirstPay, @NonNull TextView tvInstallmentsNum, @NonNull TextView tvMonthPay, @NonNull TextView tvFinalPay) {
    this.rootView = rootView;
    this.tvFirstPay = tvFirstPay;
    this.tvInstallmentsNum = tvInstallmentsNum;
    this.tvMonthPay = tvMonthPay;
    this.tvFinalPay = tvFinalPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanInstallmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanInstallmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its LayoutParams, while addView below does the attaching;
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_plan_installment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanInstallmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so the break carries the missing view's id out. If
    // tv_month_pay is absent, id is R.id.tv_month_pay, tv_final_pay is never checked, and the
    // message names tv_month_pay.
    missingId: {
      id = R.id.tv_first_pay;
      TextView tvFirstPay = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstPay == null) {
        break missingId;
      }

      id = R.id.tv_installments_num;
      TextView tvInstallmentsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallmentsNum == null) {
        break missingId;
      }

      id = R.id.tv_month_pay;
      TextView tvMonthPay = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthPay == null) {
        break missingId;
      }

      id = R.id.tv_final_pay;
      TextView tvFinalPay = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalPay == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new ItemPlanInstallmentBinding((LinearLayout) rootView, tvFirstPay, tvInstallmentsNum, tvMonthPay, tvFinalPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
