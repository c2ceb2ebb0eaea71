package unnamed;

// What a TileFactory is asked to make.
public class Request {
}
