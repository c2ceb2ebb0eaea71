package unnamed;

// What a landscape context shows: its weather.
public class ContextModel {
    public final ContextWeather weather = new ContextWeather();
    public final SeasonInfo seasonInfo = new SeasonInfo();
    /**
     * The same object as seasonInfo, under a second name.
     */
    public final SeasonInfo season = seasonInfo;
    public final AstroState astro = new AstroState();
}
