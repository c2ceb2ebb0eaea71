package unnamed;

// Loading state of the radar timeline and its weather cells.
public enum LoadState {
    /**
     * If ordinal() is relied on, append new states at the end.
     */
    LOADING, LOADED, ERROR, LOADING_WEATHER, ERROR_LOADING_WEATHER, SUCCESS
}
