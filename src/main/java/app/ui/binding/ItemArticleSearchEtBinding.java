/*
 * Binds the item_article_search_et layout, a FrameLayout root wrapping one EditTextWithDel search
 * field. The inflate overloads inflate the layout detached, attach it on request and call bind.
 * bind looks up et_search and throws, naming that ID, if it is absent.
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

import com.cyravan.cusviews.views.EditTextWithDel;
import com.cyravan.sunautodaren.R;

public final class ItemArticleSearchEtBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final EditTextWithDel etSearch;

    private ItemArticleSearchEtBinding(@NonNull FrameLayout rootView,
                                       @NonNull EditTextWithDel etSearch) {
        this.rootView = rootView;
        this.etSearch = etSearch;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemArticleSearchEtBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is left unattached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemArticleSearchEtBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // parent only provides layout params here; attachToParent true needs a non-null parent for
        // addView.
        View root = inflater.inflate(R.layout.item_article_search_et, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemArticleSearchEtBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.et_search;
            EditTextWithDel etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            // The root is cast to FrameLayout, so a layout whose root has another type throws
            // ClassCastException even when et_search is found.
            return new ItemArticleSearchEtBinding((FrameLayout) rootView, etSearch);
        }
        // Only one lookup exists, so id is always R.id.et_search here and the message ends in
        // id/et_search.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
