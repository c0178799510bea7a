package unnamed;

public abstract class DefaultConstants {

    static {
        DEFAULT_INDEX = 0;
        // loads ArrayConstants together with this class
        int[] iArr = ArrayConstants.values;
    }

    public static final int DEFAULT_INDEX;
}
