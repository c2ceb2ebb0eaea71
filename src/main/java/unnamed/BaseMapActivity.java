package unnamed;

// Base of the map, radar and alert screens, which wait for the app model.
public abstract class BaseMapActivity extends FragmentHostActivity {
    public BaseMapActivity(AsyncAccess access) {
        // No fragment container id is given, so 0 is passed on.
        super(access, 0);
    }

    public BaseMapActivity(AsyncAccess access, int fragmentContainerId) {
        super(access, fragmentContainerId);
    }
}
