/*
 * Callback for a tapped list item, given its container, view, position and id.
 */
package widget.listener;

import android.view.View;
import android.widget.AdapterView;

public interface ItemClickListener {
    void onItemClick(AdapterView<?> parent, View view, int position, long id);
}
