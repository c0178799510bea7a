package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

public final class InverseLinePath extends PathOperation {
    public float pointX;
    public float pointY;

    @Override
    public final void appendPoint(Matrix matrix, Path path) {
        Matrix matrix2 = this.tempMatrix;
        matrix.invert(matrix2);
        path.transform(matrix2);
        path.lineTo(this.pointX, this.pointY);
        path.transform(matrix);
    }
}
