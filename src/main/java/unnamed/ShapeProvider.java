/*
 * Shape source that turns a ShapeInput into a Shape.
 */
package unnamed;

public interface ShapeProvider extends ShapeSource {
    public abstract Shape provideShape(ShapeInput shapeInputs);
}
