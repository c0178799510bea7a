package unnamed;

/**
 * Stand-in for AppCompat's menu callback type: what a menu item's host is known as.
 */
public interface MenuCallback {}
