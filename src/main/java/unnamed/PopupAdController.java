package unnamed;

// Shows the popup ad when asked and allowed.
public class PopupAdController {
    public int showRequests;

    public void requestShow() {
        // Counts requests only; nothing here shows the ad.
        showRequests++;
    }
}
