/*
 * Wraps the item_article_tit_all layout, whose root is a FrameLayout, and exposes its one text
 * view as a field. Both inflate overloads lead into bind, which finds the text view by ID below
 * the root and calls the private constructor. If the view is absent, bind throws a
 * NullPointerException naming the missing ID. Callers put the binding on screen through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.sunautodaren.R;

public final class ArticleTitAllBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatTextView tvArtRecommendMore;

    private ArticleTitAllBinding(@NonNull FrameLayout rootView,
                                 @NonNull AppCompatTextView tvArtRecommendMore) {
        this.rootView = rootView;
        this.tvArtRecommendMore = tvArtRecommendMore;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ArticleTitAllBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater builds no layout params for the root and does not attach it
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ArticleTitAllBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the inflater build layout params for that parent
        // without attaching the view. Attaching by hand below keeps the layout's own root as the
        // value handed to bind, since inflating with true would return the parent instead. With
        // attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_article_tit_all, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ArticleTitAllBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        missingId:
        {
            id = R.id.tv_art_recommend_more;
            AppCompatTextView tvArtRecommendMore = ViewBindings.findChildViewById(rootView, id);
            if (tvArtRecommendMore == null) {
                break missingId;
            }

            // The cast requires the layout root to be a FrameLayout; any other root type throws
            // ClassCastException.
            return new ArticleTitAllBinding((FrameLayout) rootView, tvArtRecommendMore);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
