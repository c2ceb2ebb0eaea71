package unnamed;

// Keys of the autofill properties of a node.
public final class AutofillTags {
    public static final String TEXT = "EditableText";
    public static final String TOGGLE = "ToggleableState";
    public static final String VALUE = "AutofillValue";
    public static final String VISIBLE = "Visible";
    /**
     * The key text differs from the constant's name, so match on the value.
     */
    public static final String ELIGIBLE = "ContentDataType";
}
