package unnamed;

public interface wj0 {
    public abstract boolean D();

    public abstract void E(float[] matrix);

    public abstract void J(wj0 sourceCoordinates, float[] matrix);

    public abstract BoundsRect K(wj0 sourceCoordinates, boolean clipBounds);

    public abstract long N();

    public abstract long P(long relativeToWindow);

    public abstract long g(long relativeToLocal);

    public abstract long h(long relativeToRoot);

    public abstract wj0 k();

    public abstract long y(wj0 sourceCoordinates, long relativeToSource);

    public abstract long B(long position);
}
