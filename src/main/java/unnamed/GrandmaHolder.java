/*
 * Keeps one grandma figure, fixed at construction.
 */
package unnamed;

// Holds grandma's figure.
public class GrandmaHolder {
    public final GrandmaFigure figure;

    public GrandmaHolder(GrandmaFigure figure) {
        this.figure = figure;
    }
}
