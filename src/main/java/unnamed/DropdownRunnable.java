/*
 * Runnable that performs one of two follow-up actions on a dropdown, chosen by mode.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

public final class DropdownRunnable implements Runnable {
    public final int mode;
    public final DropdownOwner owner;

    public DropdownRunnable(DropdownOwner owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                PopupListView listView = owner.listView;
                if (listView != null) {
                    // Hides the list's selection and requests a layout so the change is drawn.
                    listView.setListSelectionHidden(true);
                    listView.requestLayout();
                }
                return;
            }
            default: {
                DropdownOwner dropdown = this.owner;
                View view = dropdown.listView;
                // Reshows the popup, with no input method needed, only while the list is attached,
                // has more items than children, and has at most maxItemCount children. Example: 20
                // items, 8 children and a maximum of 10 reshows it.
                if (view != null && view.isAttachedToWindow() && dropdown.listView.getCount() > dropdown.listView.getChildCount() && dropdown.listView.getChildCount() <= dropdown.maxItemCount) {
                    dropdown.popup.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
                    dropdown.show();
                }
                return;
            }
        }
    }
}
