/*
 * Keeps a stored background color in step with the parent group's background and redraws the
 * layered views when it changes. Android calls onConfigurationChanged on this view, which compares
 * the parent's color with BackgroundState.backgroundColor and invalidates views only on a
 * difference.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class BackgroundColorWatcher extends View {
    public final ViewGroup parentGroup;
    public final BackgroundState state;

    public BackgroundColorWatcher(BackgroundState state, Context context, ViewGroup parentGroup) {
        super(context);
        this.state = state;
        this.parentGroup = parentGroup;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        BackgroundState state = this.state;
        ArrayList layers = state.layers;

        Drawable drawable = this.parentGroup.getBackground();
        // A null background or one that is not a ColorDrawable counts as color 0, so a switch from
        // a color to an image also counts as a change.
        int color = 0;
        if (drawable instanceof ColorDrawable) {
            color = ((ColorDrawable)drawable).getColor();
        }

        if (state.backgroundColor != color) {
            state.backgroundColor = color;
            // Walks every layer and every item from last to first and invalidates each one; each
            // item must be a View or the cast throws.
            for (int i = layers.size() - 1; i >= 0; i--) {
                ArrayList items = ((LayoutNodeEntry) layers.get(i)).items;
                int last = items.size() - 1;
                for (int j = last; j >= 0; j--) {
                    ((View) items.get(j)).invalidate();
                }
            }
        }
    }
}
