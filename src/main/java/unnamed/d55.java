package unnamed;

// The one-tap sheet's analytics context (a renamed sign-in SDK type): the screen it was shown on.
public class d55 {
    public String screen;
    public boolean shownReported;
}
