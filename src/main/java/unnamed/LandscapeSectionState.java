/*
 * Mutable holder pairing the current landscape section item with its action set. Equality, hashing
 * and the debug string are defined over these two fields.
 */
package unnamed;

public final class LandscapeSectionState {
    public SectionItem item;
    public ActionSet actions = new ActionSet(false);

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (other instanceof LandscapeSectionState) {
            LandscapeSectionState state = (LandscapeSectionState) other;
            // Differing hashes reject early. The hash covers only the item's key, so equal hashes
            // still need the full item and actions comparison below.
            if (hashCode() == state.hashCode()) {
                SectionItem sectionItem = this.item;
                boolean isNull = sectionItem == null;
                if (isNull == (state.item == null)
                        && (sectionItem == null || sectionItem.equals(state.item))
                        && this.actions.equals(state.actions)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        SectionItem sectionItem = this.item;
        // A null item hashes to 1, and actions never affect the hash.
        return sectionItem != null ? sectionItem.key.hashCode() : 1;
    }

    @Override // java.lang.Object
    public final String toString() {
        SectionItem sectionItem = this.item;
        ActionSet actionSet = this.actions;
        StringBuilder sb = new StringBuilder();
        sb.append("CurrentLandscapeSectionState: item=");
        sb.append(sectionItem);
        sb.append(", actions=");
        sb.append(actionSet);
        return sb.toString();
    }
}
