package unnamed;

// An airplane of the airport.
public class AirplanePart extends LandscapePart {
}
