package unnamed;

import android.content.Context;
import android.widget.ListView;

/**
 * Stand-in for AppCompat's drop-down list view: a ListView whose selection can be hidden; while
 * hidden it reports touch mode, in which a ListView draws no selection.
 */
public class PopupListView extends ListView {
    public boolean listSelectionHidden;

    public PopupListView(Context context) {
        super(context);
    }

    public void setListSelectionHidden(boolean hidden) {
        listSelectionHidden = hidden;
    }

    @Override
    public boolean isInTouchMode() {
        return listSelectionHidden || super.isInTouchMode();
    }
}
