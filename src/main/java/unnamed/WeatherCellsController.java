package unnamed;

import java.util.ArrayList;

import yo.radar.view.WeatherCellsBar;

// Fills the weather cells bar with the weather texts known for the radar's times.
public final class WeatherCellsController {
    public final WeatherCellsBar bar;
    public final ArrayList<CharSequence> cells = new ArrayList<>();

    public WeatherCellsController(WeatherCellsBar bar) {
        this.bar = bar;
    }

    public void refresh() {
        bar.setCells(cells);
    }
}
