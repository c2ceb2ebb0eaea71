package unnamed;

// The screens of the sky eraser wizard, in order.
public enum WizardScreen {
    /**
     * Declaration order is the wizard's order, so keep it when adding screens.
     */
    START, INTRO, EDIT, SAVE, EXIT, DONE, FINISH
}
