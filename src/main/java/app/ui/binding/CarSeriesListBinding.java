/*
 * Binds activity_car_series_list, a LinearLayout root holding a FrameLayout container and an
 * included title. bind finds the container, then finds the title view and wraps it in a
 * CarBaseWhiteTitleBinding, so callers reach the title through a nested binding instead of a raw
 * view. Both inflate overloads end in bind. A missing ID aborts construction with a
 * NullPointerException naming that ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.sunautodaren.R;

public final class CarSeriesListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout fragmentContainer;

    /**
     * Nested binding built in bind from the view found under R.id.title, not a view itself; use
     * title.getRoot() for the view.
     */
    @NonNull
    public final CarBaseWhiteTitleBinding title;

    private CarSeriesListBinding(@NonNull LinearLayout rootView,
                                 @NonNull FrameLayout fragmentContainer,
                                 @NonNull CarBaseWhiteTitleBinding title) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CarSeriesListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CarSeriesListBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params without attaching. The manual addView below keeps the
        // inflated root, not the parent, as the input to bind. A true attachToParent requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_car_series_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CarSeriesListBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        missingId: {
            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.title;
            // Fetched as a plain View because only its presence is checked here. It is then passed
            // to CarBaseWhiteTitleBinding.bind to build the nested binding.
            View title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            CarBaseWhiteTitleBinding binding_title = CarBaseWhiteTitleBinding.bind(title);

            // The cast requires the layout root to be a LinearLayout; any other root class throws
            // ClassCastException.
            return new CarSeriesListBinding((LinearLayout) rootView, fragmentContainer,
                    binding_title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
