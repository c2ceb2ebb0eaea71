/*
 * Identifies a weather location either by a string id or by latitude and longitude, with NaN
 * meaning "no coordinate". The id constructor strips a leading "gn " and refuses "#home" by
 * logging and throwing. It then stores Device.instance's normalized form of the id. toString
 * prefers the id, then the coordinates.
 */
package unnamed;

public final class WeatherLocation {
    public String locationId;
    public String locationName;
    public float latitude;
    public float longitude;
    public boolean flagged;

    public WeatherLocation(String id) {
        id.getClass();
        this.latitude = Float.NaN;
        this.longitude = Float.NaN;
        // The id is checked as given: its "gn " prefix is stripped and "#home" is refused.
        this.locationId = id;
        String current = this.locationId;
        // Only a match at position 0 counts. For example, "gn 123" becomes "123", while "x gn 1"
        // is kept as is.
        if (current != null && Texts.indexOf(current, "gn ", 0, 6) == 0) {
            this.locationId = this.locationId.substring(3);
        }
        if (Objects2.equals(this.locationId, "#home")) {
            current = DrawUtil.concat("Unexpected locationId: ", this.locationId);
            RemoteExceptionLogger.log(current);
            // throw null raises a NullPointerException after the message has been logged.
            throw null;
        }
        // Stores the normalized id; a null id fails at getClass above.
        this.locationId = Device.instance.normalize(this.locationId);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        String id = this.locationId;
        if (id != null) {
            return StringBuilders.join(stringBuilder, "id=\"", id, "\"");
        }
        // With no id, coordinates are printed if either one is set, and the unset one prints as
        // NaN; with neither set, the text is "valid=true".
        float lat = this.latitude;
        boolean latMissing = Float.isNaN(lat);
        float lon = this.longitude;
        if (!latMissing || !Float.isNaN(lon)) {
            stringBuilder.append("lat=");
            stringBuilder.append(lat);
            stringBuilder.append(", lon=");
            stringBuilder.append(lon);
            return stringBuilder.toString();
        }
        stringBuilder.append("valid=true");
        return stringBuilder.toString();
    }

    /**
     * locationId stays null here, so only the coordinates are stored and toString reports them.
     */
    public WeatherLocation(float lat, float lon) {
        this.latitude = Float.NaN;
        this.longitude = Float.NaN;
        String current = this.locationId;
        if (current != null && Texts.indexOf(current, "gn ", 0, 6) == 0) {
            this.locationId = this.locationId.substring(3);
        }
        if (Objects2.equals(this.locationId, "#home")) {
            current = DrawUtil.concat("Unexpected locationId: ", this.locationId);
            RemoteExceptionLogger.log(current);
            throw null;
        }
        this.latitude = lat;
        this.longitude = lon;
    }
}
