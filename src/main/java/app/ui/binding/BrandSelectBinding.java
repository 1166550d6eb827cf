/*
 * Binds the activity_brand_select layout, a ConstraintLayout holding a FragmentContainerView under
 * the container ID. bind checks for that view and throws NullPointerException naming the ID when
 * it is absent; inflate creates the tree first and then calls bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.sunautodaren.R;

/**
 * ViewBinding for activity_brand_select.xml.
 */
public final class BrandSelectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found by ID beneath the root; the binding only keeps the reference and does nothing with any
     * fragment placed in it.
     */
    @NonNull
    public final FragmentContainerView container;

    private BrandSelectBinding(@NonNull ConstraintLayout rootView,
                               @NonNull FragmentContainerView container) {
        this.rootView = rootView;
        this.container = container;
    }

    @NonNull
    public static BrandSelectBinding bind(@NonNull View rootView) {
        FragmentContainerView container = ViewBindings.findChildViewById(rootView, R.id.container);
        if (container == null) {
            // getResourceName yields the full resource name of the ID, so the message identifies
            // which view the layout lacks.
            String missingId = rootView.getResources().getResourceName(R.id.container);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new BrandSelectBinding((ConstraintLayout) rootView, container);
    }

    @NonNull
    public static BrandSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BrandSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the returned view the layout's own root, which bind
        // then casts to ConstraintLayout.
        View root = inflater.inflate(R.layout.activity_brand_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
