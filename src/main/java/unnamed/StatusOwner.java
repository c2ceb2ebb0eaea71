package unnamed;

// A dialog's answer: whether OK was clicked, and the action run on OK.
public class StatusOwner {
    public boolean okClicked;
    public Callback0 leftIcon;
}
