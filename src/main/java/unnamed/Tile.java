package unnamed;

// A tile made by a TileFactory.
public class Tile {
}
