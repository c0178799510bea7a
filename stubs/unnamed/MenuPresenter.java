package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AppCompat's menu: its items and the cached visible ones, rebuilt when stale.
 */
public class MenuPresenter {
    public final List<MenuHolder> items = new ArrayList<>();
    public final List<MenuHolder> visibleItems = new ArrayList<>();
    public boolean visibleItemsStale = true;

    public void onItemsChanged(boolean structureChanged) {
        if (!visibleItemsStale) {
            return;
        }
        visibleItems.clear();
        for (MenuHolder item : items) {
            if (item.isVisible()) {
                visibleItems.add(item);
            }
        }
        visibleItemsStale = false;
    }
}
