package unnamed;

import java.util.ArrayList;

/** What BackgroundColorWatcher checks: the layers and the last parent background colour. */
public final class BackgroundState {
    public final ArrayList layers = new ArrayList();
    public int backgroundColor;
}
