/*
 * Immutable record of an item with an integer start and end and a string tag, compared, hashed and
 * printed by all four fields.
 */
package unnamed;

public final class ItemRange {
    public final Object item;
    public final int start;
    public final int end;
    public final String tag;

    public ItemRange(Object obj, String tag, int startTime, int endTime) {
        this.item = obj;
        this.start = startTime;
        this.end = endTime;
        this.tag = tag;
        // The fields are assigned before this check, and start must not exceed end: (5,3) fails
        // while (5,5) is accepted.
        if (!(startTime <= endTime)) {
            ArgumentChecks.fail("Reversed range is not supported");
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemRange)) {
            return false;
        }
        ItemRange itemRange = (ItemRange) other;
        if (!Objects2.areEqual(this.item, itemRange.item)) {
            return false;
        }
        if (this.start != itemRange.start) {
            return false;
        }
        if (this.end != itemRange.end) {
            return false;
        }
        return Objects2.areEqual(this.tag, itemRange.tag);
    }

    @Override
    public int hashCode() {
        Object obj = this.item;
        // Standard 31-based combination of the four fields; a null item contributes 0.
        return ((((((obj == null ? 0 : obj.hashCode()) * 31) + this.start) * 31) + this.end) * 31) + this.tag.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Range(item=");
        sb.append(this.item);
        sb.append(", start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", tag=");
        return TextUtil.finish(sb, this.tag, ')');
    }

    /**
     * Shorter form with an empty tag; its parameter order is start, end, item, unlike the main
     * constructor.
     */
    public ItemRange(int start, int end, Object obj) {
        this(obj, "", start, end);
    }
}
