package unnamed;

// Layout direction: left to right or right to left.
public enum LayoutDirectionHolder {
    /**
     * Plain direction values with no state of their own.
     */
    Ltr,
    Rtl
}
