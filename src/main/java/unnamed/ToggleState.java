package unnamed;

// The state of a checkable node.
public enum ToggleState {
    /**
     * Indeterminate is a third state; code that tests only On and Off must handle it.
     */
    On, Off, Indeterminate
}
