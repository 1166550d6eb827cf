/*
 * Defines the callback that the picker popups call when confirm is accepted.
 */
package com.cyravan.sunautodaren.ui.agent.pop;

import android.view.View;

public interface ConfirmClickListener {
    void onViewClick(View view);
}
