/*
 * Rebuilds a StaggeredFullSpanItem from a Parcel, but only for index 17; any other index throws
 * when a read is attempted. newArray works for every index.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable.Creator chosen by index; index 17 reads a StaggeredFullSpanItem back as
 * StaggeredFullSpanItem.writeToParcel wrote it.
 */
public final class IndexedCreator implements Parcelable.Creator<StaggeredFullSpanItem> {
    public final int index;

    public IndexedCreator(int index) {
        this.index = index;
    }

    @Override
    public StaggeredFullSpanItem createFromParcel(Parcel in) {
        if (index != 17) {
            throw new IllegalStateException("No creator for index " + index);
        }
        // Fields are read in the order writeToParcel writes them, so changing either side means
        // changing the other.
        StaggeredFullSpanItem item = new StaggeredFullSpanItem();
        item.position = in.readInt();
        item.gapDir = in.readInt();
        // Stored as an int, and only 1 reads as true.
        item.hasUnwantedGapAfter = in.readInt() == 1;
        // A count of zero or less leaves gapPerSpan unset. A positive count sizes the array that
        // readIntArray then fills.
        int spans = in.readInt();
        if (spans > 0) {
            item.gapPerSpan = new int[spans];
            in.readIntArray(item.gapPerSpan);
        }
        return item;
    }

    @Override
    public StaggeredFullSpanItem[] newArray(int size) {
        return new StaggeredFullSpanItem[size];
    }
}
