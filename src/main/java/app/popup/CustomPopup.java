/*
 * Bubble popup subclass that passes its context and the given view to the base class and returns
 * no bubble content view.
 */
package app.popup;

import android.content.Context;
import android.view.View;

public class CustomPopup extends com.flyco.dialog.widget.popup.base.BaseBubblePopup<CustomPopup> {

    public CustomPopup(Context context, View animateView) {
        super(context, animateView);
    }

    @Override
    public View onCreateBubbleView() {
        return null;
    }
}
