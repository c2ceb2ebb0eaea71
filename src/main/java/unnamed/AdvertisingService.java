package unnamed;

// An advertising backend the app can use.
public interface AdvertisingService {
}
