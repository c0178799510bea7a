package unnamed;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Stand-in for the UI toolkit's composer, the runtime that runs composable functions. It keeps the
 * slots and nodes of one group, records the text drawn into {@link #output}, the nodes emitted and
 * the restart scope, and reads composition locals from {@link #locals}. The first pass inserts; a
 * later pass ({@link #recompose}) skips wherever its caller finds its arguments unchanged.
 */
public final class Composer {
    public static final Object EMPTY = new Object();
    /** The text drawn, and beside it the style given for it (null: the default style). */
    public final ArrayList<String> output = new ArrayList<>();
    public final ArrayList<TextStyle> styles = new ArrayList<>();
    public final ArrayList<Object> slots = new ArrayList<>();
    public final ArrayList<UiNode> nodes = new ArrayList<>();
    public final PersistentCompositionLocalMap locals;
    /** Inserting: true on the first pass. */
    public boolean inserting = true;
    /** The compound key hash of the group. */
    public int compoundKeyHash;
    public RestartScope scope;
    private int slot;
    private int node;
    private UiNode current;

    public Composer(PersistentCompositionLocalMap locals, int keyHash) {
        this.locals = locals;
        this.compoundKeyHash = keyHash;
    }

    /** Starts another pass over the same slots and nodes. */
    public void recompose() {
        inserting = false;
        slot = 0;
        node = 0;
    }

    public boolean getSkipping() {
        return !inserting;
    }

    public void skipToGroupEnd() {
        slot = slots.size();
        node = nodes.size();
    }

    public Object consume(Object local) {
        return locals.get(local);
    }

    /** The current composition locals. */
    public PersistentCompositionLocalMap getCurrentCompositionLocalMap() {
        return locals;
    }

    /** Starts the restart group. */
    public void startRestartGroup(int key) {
        scope = new RestartScope();
    }

    /** Ends the restart group, handing out its scope. */
    public RestartScope endRestartGroup() {
        return scope;
    }

    /** Stores the value in the next slot, true when it differs from the stored one. */
    public boolean changed(Object value) {
        boolean changed = inserting || !Objects.equals(slots.get(slot), value);
        if (inserting) {
            slots.add(value);
        } else {
            slots.set(slot, value);
        }
        slot++;
        return changed;
    }

    /** The remembered value of the next slot; {@link #EMPTY} while inserting. */
    public Object rememberedValue() {
        return inserting ? EMPTY : slots.get(slot++);
    }

    public void updateRememberedValue(Object value) {
        if (inserting) {
            slots.add(value);
            slot++;
        } else {
            slots.set(slot - 1, value);
        }
    }

    /** Starts a node's group; nodes are kept in one list here. */
    public void startReusableNode() {
    }

    /** Creates the node while inserting. */
    public void createNode(NodeFactory factory) {
        current = factory.create();
        nodes.add(current);
        node++;
    }

    /** Uses the node created by an earlier pass. */
    public void useNode() {
        current = nodes.get(node++);
    }

    public void apply(Object value, NodeSetter setter) {
        setter.set(current, value);
    }

    /** Ends a group; a node's group ends its node. */
    public void end(boolean isNode) {
        if (isNode) {
            current = null;
        }
    }
}
