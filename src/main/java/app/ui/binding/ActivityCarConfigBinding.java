/*
 * Wraps the activity_car_config layout, a ConstraintLayout root holding one RecyclerView, in a
 * typed holder. Either inflate overload inflates the layout and passes the root to bind. bind
 * looks the list up by ID and either returns the holder or throws, so callers reach the list
 * through recyclerCarConfig and show the whole tree through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.sunautodaren.R;

public final class ActivityCarConfigBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerCarConfig;

    private ActivityCarConfigBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull RecyclerView recyclerCarConfig) {
        this.rootView = rootView;
        this.recyclerCarConfig = recyclerCarConfig;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCarConfigBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout params and stays detached; the
        // caller attaches getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCarConfigBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Passing parent only supplies layout params, because the inflater is told not to attach;
        // addView below does the attaching and needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_car_config, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCarConfigBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is set before the lookup so that, after the break, the exception names the ID
            // that was not found.
            id = R.id.recycler_car_config;
            RecyclerView recyclerCarConfig = ViewBindings.findChildViewById(rootView, id);
            if (recyclerCarConfig == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a ConstraintLayout,
            // even when the list was found.
            return new ActivityCarConfigBinding((ConstraintLayout) rootView, recyclerCarConfig);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
