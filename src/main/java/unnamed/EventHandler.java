/*
 * Extends Lifecycle with one handle method that receives a LifecycleEvent.
 */
package unnamed;

public interface EventHandler extends Lifecycle {
    public void handle(LifecycleEvent event);
}
