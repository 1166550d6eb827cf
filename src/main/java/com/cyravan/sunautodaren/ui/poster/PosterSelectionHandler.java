/*
 * Adapts a DialogUtils.SelectionListener for the poster screen. A confirm is passed on to
 * PosterEvents.onConfirm with this handler, and a selected position is passed, together with the
 * stored activity, to the static PosterActivity.handlePositionSelected.
 */
package com.cyravan.sunautodaren.ui.poster;

import com.cyravan.sunautodaren.utils.DialogUtils;
import com.cyravan.sunautodaren.utils.PosterEvents;

public final class PosterSelectionHandler implements DialogUtils.SelectionListener {

    public final PosterActivity activity;

    public PosterSelectionHandler(PosterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        PosterEvents.onConfirm(this);
    }

    @Override
    public final void onPositionSelected(int pos) {
        PosterActivity.handlePositionSelected(activity, pos);
    }

}
