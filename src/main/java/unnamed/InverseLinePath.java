/*
 * Path step that adds a line to a point given in the space before the matrix applies.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

public final class InverseLinePath extends PathOperation {
    public float pointX;
    public float pointY;

    @Override
    public final void appendPoint(Matrix matrix, Path path) {
        // The path is mapped back by the inverse, extended, then mapped forward again.
        matrix.invert(this.tempMatrix);
        path.transform(this.tempMatrix);
        path.lineTo(this.pointX, this.pointY);
        path.transform(matrix);
    }
}
