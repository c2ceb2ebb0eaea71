package unnamed;

// A button that can be shown selected.
public class SelectableButton extends Button2 {
    public boolean selectedState;

    public void setSelected(boolean selected) {
        selectedState = selected;
        // Marks the view for redraw so that the new state shows.
        invalidate();
    }
}
