/*
 * View holder that PhotoAdapter creates for the add cell at its last position.
 */
package app.photo;

import android.view.View;

import com.cyravan.sunautodaren.utils.adapter.BaseViewHolder;

public class AddButtonHolder extends BaseViewHolder {
    public AddButtonHolder(View view) {
        super(view);
    }
}
