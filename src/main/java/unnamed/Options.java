package unnamed;

// Options a TileFactory makes a tile with.
public class Options {
}
