package unnamed;

// Asks the ad consent of the user through the advertising service.
public final class ConsentController {
    public final AdvertisingService advertising;

    /**
     * The service is set at construction and never replaced.
     */
    public ConsentController(AdvertisingService advertising) {
        this.advertising = advertising;
    }
}
