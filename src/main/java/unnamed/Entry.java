package unnamed;

import java.util.Map;

// A landscape preset entry: localized place names and codes by landscape id, its season and country.
public class Entry {
    public Map names;
    public Map codes;
    public String locale;
    public Season season;
    public String country;
    // Photo landscape ids by preset id.
    public Map photoIds = new java.util.HashMap();
}
