/*
 * Binds the slogan_list_item layout, a LinearLayout root with a TextView under slogan_tv. bind
 * casts the root first, then requires the text view and throws NullPointerException naming its ID
 * when absent; inflate creates the tree and delegates to bind.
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
 * ViewBinding for slogan_list_item.xml.
 */
public final class SloganListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the same LinearLayout as rootView, since bind passes one object for both.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView sloganTv;

    private SloganListItemBinding(@NonNull LinearLayout rootView,
                                  @NonNull LinearLayout root,
                                  @NonNull TextView sloganTv) {
        this.rootView = rootView;
        this.root = root;
        this.sloganTv = sloganTv;
    }

    @NonNull
    public static SloganListItemBinding bind(@NonNull View rootView) {
        // The cast runs before the lookup, so a root of another class throws ClassCastException
        // even when slogan_tv exists.
        LinearLayout root = (LinearLayout) rootView;
        TextView sloganTv = ViewBindings.findChildViewById(rootView, R.id.slogan_tv);
        if (sloganTv == null) {
            String missingId = rootView.getResources().getResourceName(R.id.slogan_tv);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new SloganListItemBinding(root, root, sloganTv);
    }

    @NonNull
    public static SloganListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SloganListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view the LinearLayout root; addView below needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.slogan_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
