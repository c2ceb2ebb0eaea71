package unnamed;

// Hears an owner's pause and resume.
public interface ScopeListener {
    /**
     * Both callbacks receive the owner first, then two ints.
     */
    void onPaused(ScopeOwner owner, int i, int i1);

    void onResumed(ScopeOwner owner, int i, int i1);
}
