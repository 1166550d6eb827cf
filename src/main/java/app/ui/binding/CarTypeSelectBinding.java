/*
 * Binds activity_car_type_select, a RelativeLayout root containing a FrameLayout container and an
 * included top layout. bind checks car_container first and top_layout second, and wraps the top
 * layout's view in a CarBaseWhiteTitleBinding. The first absent ID ends the search with a
 * NullPointerException carrying its resource name. Both inflate overloads create the tree and
 * delegate to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.sunautodaren.R;

public final class CarTypeSelectBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout carContainer;

    /**
     * Nested binding for the included layout found under R.id.top_layout; its root view is reached
     * through topLayout.getRoot().
     */
    @NonNull
    public final CarBaseWhiteTitleBinding topLayout;

    private CarTypeSelectBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout carContainer, @NonNull CarBaseWhiteTitleBinding topLayout) {
        this.rootView = rootView;
        this.carContainer = carContainer;
        this.topLayout = topLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CarTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CarTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params here; attaching is done separately so that bind
        // receives the inflated root. A true attachToParent with a null parent is not allowed.
        View root = inflater.inflate(R.layout.activity_car_type_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CarTypeSelectBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        missingId: {
            id = R.id.car_container;
            FrameLayout carContainer = ViewBindings.findChildViewById(rootView, id);
            if (carContainer == null) {
                break missingId;
            }

            id = R.id.top_layout;
            // Only presence is checked here. The view is then handed to
            // CarBaseWhiteTitleBinding.bind, so the nested binding is built only after
            // car_container has been found.
            View topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }
            CarBaseWhiteTitleBinding binding_topLayout = CarBaseWhiteTitleBinding.bind(topLayout);

            // The cast assumes a RelativeLayout root; another root class throws
            // ClassCastException.
            return new CarTypeSelectBinding((RelativeLayout) rootView, carContainer,
                    binding_topLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
