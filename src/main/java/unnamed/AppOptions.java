package unnamed;

// The app's options: the general group holds the onboarding state.
public class AppOptions {
    public static final class Onboarding {
        /**
         * False until setWelcomeSeen is called; the field is public, so it can also be set
         * directly.
         */
        public boolean welcomeSeen;

        public void setWelcomeSeen(boolean seen) {
            welcomeSeen = seen;
        }
    }

    public static final class General {
        public final Onboarding onboarding = new Onboarding();
    }

    public final General general = new General();

    public General getGeneral() {
        return general;
    }
}
