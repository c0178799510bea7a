package unnamed;

/** The policy IconContent sets on the node it emits. */
public enum TokenType {
    DEFAULT
}
