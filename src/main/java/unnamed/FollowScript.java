package unnamed;

import yo.lib.mp.gl.landscape.actor.LandscapeActor;

// The actor follows its leader.
public class FollowScript extends ModeScript {
    public LandscapeActor leader;

    public FollowScript() {
        super("follow");
    }

    // The lane the follow takes: the follower's own, the road for a visitor on no lane (set by init).
    public Track lane = Track.ROAD;

    public void init() {
        // A walker on a lane keeps it. A walker on NONE, or any other actor, gets the road.
        lane = actor instanceof SpriteWalker && ((SpriteWalker) actor).track != Track.NONE ? ((SpriteWalker) actor).track : Track.ROAD;
    }

    public yo.lib.mp.gl.landscape.arena.ArenaActor getLeader() {
        // A leader that is not an ArenaActor makes this cast throw ClassCastException.
        return (yo.lib.mp.gl.landscape.arena.ArenaActor) leader;
    }

    public yo.lib.mp.gl.landscape.arena.ArenaActor getFollower() {
        return (yo.lib.mp.gl.landscape.arena.ArenaActor) actor;
    }

    @Override
    public VillageArena getArena() {
        // The arena comes from the follower, not from the leader.
        return getFollower().arena;
    }

    public void setLeader(LandscapeActor leader) {
        this.leader = leader;
    }
}
