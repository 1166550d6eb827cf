/*
 * Binds the item_plan_sale_suf layout, a LinearLayoutCompat root holding one AppCompatTextView,
 * tvDes. Both inflate overloads inflate the layout without attaching it, optionally add it to a
 * parent, and call bind. bind resolves tv_des and either returns the holder or throws, naming that
 * ID.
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

public final class ItemPlanSaleSufBinding implements ViewBinding {

    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView tvDes;

    private ItemPlanSaleSufBinding(@NonNull LinearLayoutCompat rootView,
                                   @NonNull AppCompatTextView tvDes) {
        this.rootView = rootView;
        this.tvDes = tvDes;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPlanSaleSufBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is left detached and gets no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPlanSaleSufBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // parent only supplies layout params; attaching is done by addView below and fails if
        // attachToParent is true with a null parent.
        View root = inflater.inflate(R.layout.item_plan_sale_suf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPlanSaleSufBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.tv_des;
            AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a LinearLayoutCompat,
            // even after tv_des is found.
            return new ItemPlanSaleSufBinding((LinearLayoutCompat) rootView, tvDes);
        }
        // Reached only when tv_des is missing; getResourceName gives the package:id/tv_des form
        // used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
