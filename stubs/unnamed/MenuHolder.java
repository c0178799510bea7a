package unnamed;

import android.view.ActionProvider;

/**
 * Stand-in for AppCompat's menu item: belongs to a host, and is visible unless its action
 * provider overrides the item's visibility and reports it hidden.
 */
public class MenuHolder {
    public final MenuCallback host;
    public ActionProvider actionProvider;

    public MenuHolder(MenuCallback host) {
        this.host = host;
    }

    public ActionProviderVisibilityHolder setActionProvider(ActionProvider provider) {
        ActionProviderVisibilityHolder holder = new ActionProviderVisibilityHolder(host, provider);
        holder.menuItemHolder = this;
        provider.setVisibilityListener(holder);
        actionProvider = provider;
        return holder;
    }

    public boolean isVisible() {
        return actionProvider == null || !actionProvider.overridesItemVisibility() || actionProvider.isVisible();
    }
}
