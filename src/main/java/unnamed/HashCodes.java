package unnamed;

/** A step of AppUiState's hashCode: adds the string's hash to the running hash, then multiplies. */
final class HashCodes {
    private HashCodes() {
    }

    static int hashString(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }
}
