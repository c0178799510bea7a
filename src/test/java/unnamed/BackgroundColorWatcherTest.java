/*
 * Checks that onConfigurationChanged copies the parent's background colour into BackgroundState
 * and invalidates the views in its layers only when that colour changed.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.FrameLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BackgroundColorWatcherTest {
    @Test
    public void storesChangedColourAndRefreshesLayerItems() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        BackgroundState state = new BackgroundState();
        BackgroundColorWatcher w = new BackgroundColorWatcher(state, parent.getContext(), parent);
        View item = new View(parent.getContext());
        LayoutNodeEntry full = new LayoutNodeEntry();
        full.items.add(item);
        state.layers.add(full);
        // An empty layer sits beside the filled one, so the refresh must pass over entries with no
        // items.
        state.layers.add(new LayoutNodeEntry());
        shadowOf(item).clearWasInvalidated();
        // The parent has no background colour yet, so the stored 0 is unchanged and nothing is
        // invalidated.
        w.onConfigurationChanged(null);
        assertEquals(0, state.backgroundColor);
        assertFalse(shadowOf(item).wasInvalidated());
        parent.setBackgroundColor(0xFF00FF00);
        w.onConfigurationChanged(null);
        assertEquals(0xFF00FF00, state.backgroundColor);
        assertTrue(shadowOf(item).wasInvalidated());
    }
}
