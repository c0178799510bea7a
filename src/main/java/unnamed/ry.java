package unnamed;

public interface ry {
}
