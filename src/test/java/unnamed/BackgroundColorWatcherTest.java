package unnamed;

import static org.junit.Assert.*;

import android.widget.FrameLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BackgroundColorWatcherTest {
    @Test
    public void storesChangedColourAndChecksLayers() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        BackgroundState state = new BackgroundState();
        BackgroundColorWatcher w = new BackgroundColorWatcher(state, parent.getContext(), parent);
        LayoutNodeEntry full = new LayoutNodeEntry();
        full.items.add("a");
        state.layers.add(full);
        state.layers.add(new LayoutNodeEntry());
        w.onConfigurationChanged(null);
        assertEquals(0, state.backgroundColor);
        parent.setBackgroundColor(0xFF00FF00);
        assertThrows(IllegalStateException.class, () -> w.onConfigurationChanged(null));
        assertEquals(0xFF00FF00, state.backgroundColor);
        w.onConfigurationChanged(null);
        state.layers.remove(0);
        parent.setBackgroundColor(0xFF0000FF);
        w.onConfigurationChanged(null);
        assertEquals(0xFF0000FF, state.backgroundColor);
    }
}
