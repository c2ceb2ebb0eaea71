package yo.lib.mp.gl.landscape.arena;

/** A landscape that holds an arena of actors. */
public class LandscapeArena extends unnamed.Landscape {
}
