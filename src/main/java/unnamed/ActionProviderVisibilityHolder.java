/*
 * Forwards an ActionProvider's visibility changes to the menu presenter reached through
 * menuItemHolder's host, which it marks stale before calling onItemsChanged(true). The constructor
 * does not set menuItemHolder, so changes are dropped until a caller assigns it.
 */
package unnamed;

import android.view.ActionProvider;

public final class ActionProviderVisibilityHolder implements ActionProvider.VisibilityListener {
    public MenuHolder menuItemHolder;
    public final ActionProvider actionProvider;

    public ActionProviderVisibilityHolder(MenuCallback menuCallback, ActionProvider actionProvider) {
        this.actionProvider = actionProvider;
    }

    @Override
    public final void onActionProviderVisibilityChanged(boolean isVisible) {
        MenuHolder menuHolder = this.menuItemHolder;
        if (menuHolder != null) {
            MenuPresenter menuPresenter = ((MenuHost) menuHolder.host).menu;
            // A visibility change invalidates the cached visible items.
            menuPresenter.visibleItemsStale = true;
            menuPresenter.onItemsChanged(true);
        }
    }
}
