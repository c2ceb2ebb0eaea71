package unnamed;

// Gets the answer of a paid-feature dialog (one of PaidFeatureDialogImpl's RESULT_ codes).
public interface ResultCallback {
    void onResult(int result);

    // A yes/no result as 1 or 0.
    default void invoke(boolean ok) {
        // true sends 1 and false sends 0 to onResult.
        onResult(ok ? 1 : 0);
    }
}
