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
    public final r01 locals;
    /** Inserting: true on the first pass. */
    public boolean M = true;
    /** The compound key hash of the group. */
    public int N;
    public RestartScope scope;
    private int slot;
    private int node;
    private UiNode current;

    public Composer(r01 locals, int keyHash) {
        this.locals = locals;
        this.N = keyHash;
    }

    /** Starts another pass over the same slots and nodes. */
    public void recompose() {
        M = false;
        slot = 0;
        node = 0;
    }

    public boolean getSkipping() {
        return !M;
    }

    public boolean y() {
        return getSkipping();
    }

    public void skipToGroupEnd() {
        slot = slots.size();
        node = nodes.size();
    }

    public void L() {
        skipToGroupEnd();
    }

    public Object consume(Object local) {
        return locals.get(local);
    }

    /** The current composition locals. */
    public r01 m() {
        return locals;
    }

    /** Starts the restart group. */
    public void R(int key) {
        scope = new RestartScope();
    }

    /** Ends the restart group, handing out its scope. */
    public RestartScope s() {
        return scope;
    }

    /** Changed: stores the value in the next slot, true when it differs from the stored one. */
    public boolean f(Object value) {
        boolean changed = M || !Objects.equals(slots.get(slot), value);
        if (M) {
            slots.add(value);
        } else {
            slots.set(slot, value);
        }
        slot++;
        return changed;
    }

    /** The remembered value of the next slot; {@link #EMPTY} while inserting. */
    public Object H() {
        return M ? EMPTY : slots.get(slot++);
    }

    public void updateRememberedValue(Object value) {
        if (M) {
            slots.add(value);
            slot++;
        } else {
            slots.set(slot - 1, value);
        }
    }

    /** Starts a node's group; nodes are kept in one list here. */
    public void S() {
    }

    /** Creates the node while inserting. */
    public void l(NodeFactory factory) {
        current = factory.create();
        nodes.add(current);
        node++;
    }

    /** Uses the node created by an earlier pass. */
    public void b0() {
        current = nodes.get(node++);
    }

    public void apply(Object value, NodeSetter setter) {
        setter.set(current, value);
    }

    /** Ends a group; a node's group ends its node. */
    public void q(boolean isNode) {
        if (isNode) {
            current = null;
        }
    }
}
