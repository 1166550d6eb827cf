/*
 * View holder that PhotoAdapter creates for each photo position before the add cell.
 */
package app.photo;

import android.view.View;

import com.cyravan.sunautodaren.utils.adapter.BaseViewHolder;

public class PhotoHolder extends BaseViewHolder {
    public PhotoHolder(View view) {
        super(view);
    }
}
