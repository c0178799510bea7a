/*
 * Checks that an action provider's visibility change reaches the menu only through the item's own
 * listener, and what the dropdown runnables do to an anchored popup.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ActionProvider;
import android.view.View;
import android.widget.ArrayAdapter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuAndDropdownTest {
    final Activity a = Robolectric.buildActivity(Activity.class).setup().get();
    boolean shown = true;

    @Test
    public void visibilityChangeRefreshesMenuOnlyWithHolder() {
        ActionProvider p = new ActionProvider(a) {
            public View onCreateActionView() { return null; }
            public boolean overridesItemVisibility() { return true; }
            public boolean isVisible() { return shown; }
        };
        MenuPresenter menu = new MenuPresenter();
        MenuHolder item = new MenuHolder(new MenuHost(menu));
        menu.items.add(item);
        item.setActionProvider(p);
        menu.onItemsChanged(true);
        assertEquals(1, menu.visibleItems.size());
        shown = false;
        // A holder built with null changes nothing, and the item stays listed.
        new ActionProviderVisibilityHolder(null, p).onActionProviderVisibilityChanged(false);
        assertEquals(1, menu.visibleItems.size());
        p.refreshVisibility();
        // After refreshVisibility, the list drops the now hidden item.
        assertTrue(menu.visibleItems.isEmpty());
    }

    @Test
    public void dropdownRunnables() {
        View anchor = new View(a);
        a.setContentView(anchor);
        DropdownOwner o = new DropdownOwner(a, anchor);
        String[] items = {"a", "b", "c", "d", "e"};
        o.listView.setAdapter(new ArrayAdapter<>(a, android.R.layout.simple_list_item_1, items));
        o.maxItemCount = 3;
        new DropdownRunnable(o, 1).run();
        // Variant 1 leaves a popup that is not showing hidden.
        assertFalse(o.popup.isShowing());
        new DropdownRunnable(o, 0).run();
        // Variant 0 hides the list selection.
        assertTrue(o.listView.listSelectionHidden);
        o.popup.setHeight(50);
        o.popup.showAsDropDown(anchor);
        shadowOf(Looper.getMainLooper()).idle();
        // The row height is read after idling the looper, once the list has laid out.
        int row = o.listView.getChildAt(0).getHeight();
        new DropdownRunnable(o, 1).run();
        assertEquals(2, o.popup.getInputMethodMode());
        // After the popup shows, variant 1 sets input mode 2, INPUT_METHOD_NOT_NEEDED, and fits
        // the height to maxItemCount rows, three here.
        assertEquals(3 * row, o.popup.getHeight());
    }
}
