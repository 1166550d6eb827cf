/*
 * Wraps the item_article_category layout, exposing its image view, text view and root LinearLayout
 * as typed fields. inflate builds the view tree and hands it to bind, which looks up each required
 * child by ID and throws if one is absent, so any returned instance holds all its views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.sunautodaren.R;

/**
 * ViewBinding for item_article_category.xml.
 */
public final class ArticleCategoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivArtCategory;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AppCompatTextView tvArticleCategory;

    private ArticleCategoryBinding(@NonNull LinearLayout rootView,
                                   @NonNull AppCompatImageView ivArtCategory,
                                   @NonNull LinearLayout root,
                                   @NonNull AppCompatTextView tvArticleCategory) {
        this.rootView = rootView;
        this.ivArtCategory = ivArtCategory;
        this.root = root;
        this.tvArticleCategory = tvArticleCategory;
    }

    @NonNull
    public static ArticleCategoryBinding bind(@NonNull View rootView) {
        int id;
        AppCompatImageView ivArtCategory = ViewBindings.findChildViewById(rootView, R.id.iv_art_category);
        if (ivArtCategory == null) {
            id = R.id.iv_art_category;
        } else {
            // The root is cast only after the image view is found, and this one LinearLayout is
            // passed both as rootView and as root, so the root field and getRoot return the same
            // object.
            LinearLayout root = (LinearLayout) rootView;
            AppCompatTextView tvArticleCategory = ViewBindings.findChildViewById(rootView, R.id.tv_article_category);
            if (tvArticleCategory != null) {
                return new ArticleCategoryBinding(root, ivArtCategory, root, tvArticleCategory);
            }

            id = R.id.tv_article_category;
        }
        // id holds the first ID found missing, and checks stop there, so a layout lacking both
        // children reports iv_art_category; getResourceName turns it into the full resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ArticleCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ArticleCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root, not parent, while parent still
        // supplies layout params; attaching happens below and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_article_category, parent, false);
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
