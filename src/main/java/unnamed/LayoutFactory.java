/*
 * Builds a StaticLayout from the settings held in a LayoutParams.
 */
package unnamed;

import android.text.StaticLayout;

public interface LayoutFactory {
    StaticLayout create(LayoutParams params);
}
