/*
 * Contract for building a Tile from an id, a Request and Options.
 */
package unnamed;

public interface TileFactory {
   Tile create(long id, Request request, Options options);
}
