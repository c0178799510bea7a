package unnamed;

/**
 * Stand-in for AppCompat's menu builder: the host of menu items, holding the menu they show in.
 */
public class MenuHost implements MenuCallback {
    public final MenuPresenter menu;

    public MenuHost(MenuPresenter menu) {
        this.menu = menu;
    }
}
