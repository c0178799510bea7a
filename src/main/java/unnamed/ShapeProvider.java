package unnamed;

public interface ShapeProvider extends ShapeSource {
    public abstract ry provideShape(ShapeInput shapeInputs);
}
