package unnamed;

// Opens the debug menu for the fragment it is attached to.
public final class DebugHostFragment {
    public final HostFragment fragment;
    public DebugMenuDialog menu;

    public DebugHostFragment(HostFragment fragment) {
        this.fragment = fragment;
    }

    public final void showMenu() {
        // Made on first use; every later call shows the same dialog.
        if (menu == null) menu = new DebugMenuDialog(this);
        menu.showMenu();
    }
}
