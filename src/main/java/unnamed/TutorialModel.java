package unnamed;

// The model a tutorial reports to.
public class TutorialModel {
    /**
     * Starts with a new state, which is not complete.
     */
    public final SettingValue tutorialState = new SettingValue(new TutorialState());
}
