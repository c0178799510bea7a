package unnamed;

/** Stand-in for the UI toolkit's slider state: its current value and its limit. */
public final class ComparisonOwner {
    public Float current;
    public Float limit;

    public ComparisonOwner(Float current, Float limit) {
        this.current = current;
        this.limit = limit;
    }
}
