/*
 * Binds activity_webview, a LinearLayout root holding a LinearLayout, CheckBox and Button under
 * agree_layout, agree_protocol and btn_apply, an included title layout, a progress bar and a
 * CustomWebView. bind checks six IDs in order and wraps the title view in a BaseWhiteTitleBinding.
 * It stores the root twice, as rootView and as webviewLayout. The first missing ID aborts with a
 * NullPointerException naming it; otherwise the private constructor receives every view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.sunautodaren.R;
import com.cyravan.sunautodaren.ui.web.CustomWebView;

public final class WebViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout agreeLayout;

    @NonNull
    public final CheckBox agreeProtocol;

    @NonNull
    public final Button btnApply;

    /**
     * Nested binding for the view under R.id.title_layout; its own view is reached through
     * titleLayout.getRoot().
     */
    @NonNull
    public final BaseWhiteTitleBinding titleLayout;

    @NonNull
    public final ProgressBar webProgressBar;

    /**
     * Typed as the app's CustomWebView. If the layout declares another view class under
     * R.id.webView, the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final CustomWebView webView;

    /**
     * Same object as the root, not a child, so it can never be reported as missing.
     */
    @NonNull
    public final LinearLayout webviewLayout;

    private WebViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout agreeLayout,
                           @NonNull CheckBox agreeProtocol, @NonNull Button btnApply,
                           @NonNull BaseWhiteTitleBinding titleLayout,
                           @NonNull ProgressBar webProgressBar, @NonNull CustomWebView webView,
                           @NonNull LinearLayout webviewLayout) {
        this.rootView = rootView;
        this.agreeLayout = agreeLayout;
        this.agreeProtocol = agreeProtocol;
        this.btnApply = btnApply;
        this.titleLayout = titleLayout;
        this.webProgressBar = webProgressBar;
        this.webView = webView;
        this.webviewLayout = webviewLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                         boolean attachToParent) {
        // The parent supplies layout params only. Attaching by hand keeps the inflated root as the
        // value passed to bind. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebViewBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        missingId: {
            id = R.id.agree_layout;
            LinearLayout agreeLayout = ViewBindings.findChildViewById(rootView, id);
            if (agreeLayout == null) {
                break missingId;
            }

            id = R.id.agree_protocol;
            CheckBox agreeProtocol = ViewBindings.findChildViewById(rootView, id);
            if (agreeProtocol == null) {
                break missingId;
            }

            id = R.id.btn_apply;
            Button btnApply = ViewBindings.findChildViewById(rootView, id);
            if (btnApply == null) {
                break missingId;
            }

            // Checked after btn_apply and before the progress bar. Its nested binding is built at
            // once, so that binding's own work runs before web_progress_bar and webView are
            // checked.
            id = R.id.title_layout;
            View titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }
            BaseWhiteTitleBinding binding_titleLayout = BaseWhiteTitleBinding.bind(titleLayout);

            id = R.id.web_progress_bar;
            ProgressBar webProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (webProgressBar == null) {
                break missingId;
            }

            id = R.id.webView;
            CustomWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // ViewBindings.findChildViewById searches only below the root and cannot return the
            // root itself. This view is therefore taken by a direct cast and needs no null check.
            LinearLayout webviewLayout = (LinearLayout) rootView;

            // The cast requires the layout root to be a LinearLayout; another root class throws
            // ClassCastException.
            return new WebViewBinding((LinearLayout) rootView, agreeLayout, agreeProtocol, btnApply,
                    binding_titleLayout, webProgressBar, webView, webviewLayout);
        }
        // Reached only through a break, so id holds the ID that failed. For example, a missing
        // webView leaves id at R.id.webView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
