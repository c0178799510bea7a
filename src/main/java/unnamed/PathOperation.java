package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

/**
 * One step appended to a path that is held in transformed space.
 */
public abstract class PathOperation {
    public final Matrix tempMatrix = new Matrix();

    public abstract void appendPoint(Matrix matrix, Path path);
}
