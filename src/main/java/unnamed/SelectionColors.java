/*
 * Two colour values stored as longs, one for selection handles and one for the selection
 * background, with value equality, hashing and a readable string form.
 */
package unnamed;

public final class SelectionColors {
    public final long selectionHandleColor;
    public final long selectionBackgroundColor;

    public SelectionColors(long selectionHandleColor, long selectionBackgroundColor) {
        this.selectionHandleColor = selectionHandleColor;
        this.selectionBackgroundColor = selectionBackgroundColor;
    }

    @Override
    public final boolean equals(Object obj) {
        // Stays null when obj is null or of another type, and the check below then returns false.
        SelectionColors selectionColors = null;
        if (this == obj) {
            return true;
        }
        if (obj instanceof SelectionColors) {
            selectionColors = (SelectionColors) obj;
        }
        if (selectionColors == null) {
            return false;
        }
        // Both colours go through ColorUtils.colorEquals rather than ==; the handle colour is
        // compared first and a mismatch stops the check.
        if (!ColorUtils.colorEquals(this.selectionHandleColor, selectionColors.selectionHandleColor)) {
            return false;
        }
        return ColorUtils.colorEquals(this.selectionBackgroundColor, selectionColors.selectionBackgroundColor);
    }

    @Override
    public final int hashCode() {
        // Computes 31 * hash(handle) + hash(background) from Long.hashCode of each field.
        return Long.hashCode(this.selectionBackgroundColor) + (Long.hashCode(this.selectionHandleColor) * 31);
    }

    @Override
    public final String toString() {
        // appendColor receives the handle colour, the builder and the next label, and the
        // background colour is then appended through colorToString before the closing parenthesis.
        StringBuilder stringBuilder = new StringBuilder("SelectionColors(selectionHandleColor=");
        ColorFormat.appendColor(this.selectionHandleColor, stringBuilder, ", selectionBackgroundColor=");
        stringBuilder.append(ColorUtils.colorToString(this.selectionBackgroundColor));
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
