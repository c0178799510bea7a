/*
 * Adds no members of its own; it only extends Lifecycle.
 */
package unnamed;

public interface ButtonSlotsBase extends Lifecycle {}
