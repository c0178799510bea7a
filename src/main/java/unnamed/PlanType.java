package unnamed;

/** The kind of plan an order is placed for, held in AppUiState. */
public enum PlanType {
    DEFAULT
}
