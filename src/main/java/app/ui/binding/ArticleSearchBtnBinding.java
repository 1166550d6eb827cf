/*
 * Binds the item_article_search_btn layout, whose FrameLayout root must contain a MaterialButton
 * under btn_search. bind verifies that child and throws otherwise, and both inflate overloads end
 * in bind, so callers always get a complete binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.sunautodaren.R;
import com.google.android.material.button.MaterialButton;

/**
 * ViewBinding for item_article_search_btn.xml.
 */
public final class ArticleSearchBtnBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MaterialButton btnSearch;

    private ArticleSearchBtnBinding(@NonNull FrameLayout rootView,
                                    @NonNull MaterialButton btnSearch) {
        this.rootView = rootView;
        this.btnSearch = btnSearch;
    }

    @NonNull
    public static ArticleSearchBtnBinding bind(@NonNull View rootView) {
        // Only descendants of rootView are searched; a view of another class under this ID throws
        // ClassCastException at this assignment.
        MaterialButton btnSearch = ViewBindings.findChildViewById(rootView, R.id.btn_search);
        if (btnSearch == null) {
            String missingId = rootView.getResources().getResourceName(R.id.btn_search);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires the bound view itself to be a FrameLayout; a different root class
        // throws ClassCastException.
        return new ArticleSearchBtnBinding((FrameLayout) rootView, btnSearch);
    }

    @NonNull
    public static ArticleSearchBtnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ArticleSearchBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A true attachToParent with a null parent fails at addView; the one-argument inflate
        // avoids this by passing false.
        View root = inflater.inflate(R.layout.item_article_search_btn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
