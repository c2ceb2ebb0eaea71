package yo.lib.mp.gl.landscape.arena;

/** A person of the arena (grandpa, grandma) who takes part in joint activities. */
public interface ArenaCharacter {
}
