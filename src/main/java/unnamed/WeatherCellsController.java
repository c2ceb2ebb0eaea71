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

    // One cell's size: the bar's width shared by the cells, and the bar's height.
    public CellMetrics getCellMetrics() {
        // max(1, …) keeps an empty list from dividing by zero: width 300 with 4 cells gives 75
        // each, with none 300.
        return new CellMetrics(bar.getWidth() / (float) Math.max(1, cells.size()), bar.getHeight());
    }

    public void refresh() {
        bar.setCells(cells);
    }
}
