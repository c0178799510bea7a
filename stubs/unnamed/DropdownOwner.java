/*
 * Popup height here is the sum of the first maxItemCount rows measured unspecified, with no list
 * or background padding, unlike AppCompat's ListPopupWindow.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

/**
 * Stand-in for AppCompat's list popup window: a PopupWindow under an anchor showing a
 * PopupListView, sized to hold at most maxItemCount rows.
 */
public class DropdownOwner {
    public final PopupListView listView;
    public final PopupWindow popup;
    public final View anchor;
    public int maxItemCount = Integer.MAX_VALUE;

    public DropdownOwner(Context context, View anchor) {
        this.anchor = anchor;
        listView = new PopupListView(context);
        popup = new PopupWindow(listView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void show() {
        int height = 0;
        ListAdapter adapter = listView.getAdapter();
        for (int i = 0; i < Math.min(adapter.getCount(), maxItemCount); i++) {
            View row = adapter.getView(i, null, listView);
            row.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            height += row.getMeasuredHeight();
        }
        if (popup.isShowing()) {
            popup.update(anchor, -1, height);
        } else {
            popup.setHeight(height);
            popup.showAsDropDown(anchor);
        }
    }
}
