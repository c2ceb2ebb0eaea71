package unnamed;

// A part of a screen; host is the screen host (or the screen) it sits in.
public class ScreenPart {
    public Object host;

    // Opens the screen that an event id of the part names (TaskDispatcher3 18: "currentSettings" opens the current
    // weather settings over the main window; another id is reported).
    public void openScreen(String eventId) {
        // A new dispatcher is made for each call, and nothing of it is kept after invoke.
        new TaskDispatcher3(18, this, eventId).invoke();
    }
}
