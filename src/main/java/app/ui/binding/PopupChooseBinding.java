/*
 * Binds item_popup_choose, whose root is itself an AppCompatTextView, so bind has no child lookups
 * and no missing-ID path. bind casts the root once and stores that single view both as the root
 * and as textView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.cyravan.sunautodaren.R;

public final class PopupChooseBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    /**
     * Same object as the root, so changes made through textView show on the view returned by
     * getRoot.
     */
    @NonNull
    public final AppCompatTextView textView;

    private PopupChooseBinding(@NonNull AppCompatTextView rootView,
            @NonNull AppCompatTextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupChooseBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_popup_choose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupChooseBinding bind(@NonNull View rootView) {
        // Fails fast on a null argument with a message naming the parameter, before any cast is
        // attempted.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast requires the layout root to be an AppCompatTextView; any other view class
        // throws ClassCastException.
        AppCompatTextView textView = (AppCompatTextView) rootView;

        return new PopupChooseBinding((AppCompatTextView) rootView, textView);
    }
}
