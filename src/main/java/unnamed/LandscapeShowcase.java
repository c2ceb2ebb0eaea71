/*
 * Immutable record of six values with value equality. equals and hashCode use every field, and
 * toString prints all six in a Landscape_showcase(...) form.
 */
package unnamed;

public final class LandscapeShowcase {

    public final long showcaseId;

    public final String timestamp;

    public final long groupCount;

    public final long isFirstLoad;

    public final long versionCheckTimestamp;

    public final String serverJson;

    public LandscapeShowcase(long showcaseId, String timestamp, long groupCount, long isFirstLoad, long versionCheckTimestamp, String serverJson) {
        this.showcaseId = showcaseId;
        this.timestamp = timestamp;
        this.groupCount = groupCount;
        this.isFirstLoad = isFirstLoad;
        this.versionCheckTimestamp = versionCheckTimestamp;
        this.serverJson = serverJson;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LandscapeShowcase)) {
            return false;
        }
        LandscapeShowcase other = (LandscapeShowcase) obj;
        // timestamp is compared with equals, so it must be non-null on this side, while
        // Checks.areEqual lets serverJson be null on either side.
        return this.showcaseId == other.showcaseId && this.timestamp.equals(other.timestamp) && this.groupCount == other.groupCount && this.isFirstLoad == other.isFirstLoad && this.versionCheckTimestamp == other.versionCheckTimestamp && Checks.areEqual(this.serverJson, other.serverJson);
    }

    public final int hashCode() {
        long id = this.showcaseId;
        // Each long is folded into an int as (v ^ (v >>> 32)), the rule Long.hashCode uses, and
        // the fields are combined with multiplier 31 in declaration order.
        int hash = HashCodes.addString(((int) (id ^ (id >>> 32))) * 31, 31, this.timestamp);
        long groups = this.groupCount;
        long firstLoad = this.isFirstLoad;
        long versionCheck = this.versionCheckTimestamp;
        String json = this.serverJson;
        // A null serverJson contributes 0, matching the null handling in equals.
        return ((((((hash + ((int) (groups ^ (groups >>> 32)))) * 31) + ((int) (firstLoad ^ (firstLoad >>> 32)))) * 31) + ((int) (versionCheck ^ (versionCheck >>> 32)))) * 31) + (json == null ? 0 : json.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Landscape_showcase(id=");
        sb.append(this.showcaseId);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(", group_count=");
        sb.append(this.groupCount);
        sb.append(", is_first_load=");
        sb.append(this.isFirstLoad);
        sb.append(", version_check_timestamp=");
        sb.append(this.versionCheckTimestamp);
        sb.append(", server_json=");
        // StringConcat.finish appends serverJson and the closing parenthesis to complete the text.
        return StringConcat.finish(sb, this.serverJson, ")");
    }
}
