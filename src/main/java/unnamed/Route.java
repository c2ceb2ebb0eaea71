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
        // A value starting with "#" yields null, so toString throws NullPointerException for such
        // routes.
        return (value.indexOf("#") == 0 ? null : LocationInfoFactory.parse(value)).format();
    }
}
