/*
 * Every CollectionInfo equals every other, hashes to the constant -32 and prints fixed counts of
 * -1.
 */
package unnamed;

public final class CollectionInfo {

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof CollectionInfo);
    }

    @Override
    public final int hashCode() {
        return -32;
    }

    @Override
    public final String toString() {
        return "CollectionInfo(rowCount=-1, columnCount=-1)";
    }
}
