/*
 * Binds the widget_divider layout, whose root is the whole divider and has no child views to look
 * up. inflate inflates it detached, optionally adds it to a parent, and passes it to bind. bind
 * only rejects a null root before wrapping it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyravan.sunautodaren.R;

public final class WidgetDividerBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    private WidgetDividerBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetDividerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the divider gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetDividerBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // parent only supplies layout params; addView below requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.widget_divider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetDividerBinding bind(@NonNull View rootView) {
        // The only check bind makes: a null root throws NullPointerException with the message
        // rootView, and any non-null view is accepted whatever its type.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new WidgetDividerBinding(rootView);
    }
}
