package unnamed;

public final class Route {
    public boolean dirty;
    public final String value;

    public Route(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        String value = this.value;
        // A value starting with "#" is returned as it is.
        return value.indexOf("#") == 0 ? value : LocationInfoFactory.parse(value).format();
    }
}
