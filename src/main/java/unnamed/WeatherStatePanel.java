package unnamed;

// The weather state panel of the scene UI.
public class WeatherStatePanel extends SkinnedWidget {
}
