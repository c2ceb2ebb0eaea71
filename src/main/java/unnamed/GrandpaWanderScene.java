/*
 * Runs a wandering script for an arena actor. doStart picks one of two fixed point routes, then
 * either walks to a random point in mode 1 or switches to mode 2 and queues a GrandpaCommand.
 * buildActions queues a walk along the route with random mini scenes, and once elapsed time passes
 * 90 it queues an exit and finishes. tick derives a speed from host brightness, which getTimeScale
 * applies only to mini scene animations.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

public final class GrandpaWanderScene extends ScriptBase implements ActionHandler {
    
	/**
	 * Seed 5 makes this Random produce the same sequence of mini scene picks on every run.
	 */
	public final java.util.Random random = new java.util.Random( 5 );
	
	public Integer[] points;
	
	public float alpha = 1.0f;
	
	public final String[] miniScenes = new String[]{
			"mini_scene/forgot_something",
			"mini_scene/it_seemed",
			"mini_scene/look_in_the_sky",
			"mini_scene/scratch_beard",
			"mini_scene/scratch_head",
			"mini_scene/pluck_a_flower",
			"mini_scene/thinkig_like_steve",
			"mini_scene/sweat"
	};
	
	public GrandpaWanderScene() {
		super( "grandpa_wander" );
	}

	@Override
	public final void doOnAdded() {
		getDirector().addHandler( this );
	}

	@Override
	public final void doStart() {
		ArenaActor arenaActor = (ArenaActor) getActor();
		arenaActor.speed = 0.65f;
		// The randomizer chooses between a six-point route and a four-point route.
		points = getRandomizer().nextBoolean() ? new Integer[]{ 8, 9, 34, 2, 3, 18 } : new Integer[]{ 1, 23, 0, 5 };
		if (hasMode( 1 )) {
			Integer[] pts = points;
			if ( pts != null ) {
				// In mode 1 the actor walks to one random point of the route, and no action is
				// queued.
				ArenaHost.walkTo(this, ((Number) ArrayUtils2.randomElement( pts )).intValue() );
				return;
			} else {
				Checks.fail( "points" );
				throw null;
			}
		}
		setMode( 2 );
		// The command is queued only when the landscape host is ready and the actor is not busy.
		if (getLandscapeHost().isReady() && !((ArenaActions) (ArenaActor) getActor()).isBusy()) {
			this.addAction( new GrandpaCommand( this ), null );
		}
	}

	@Override
	public final void buildActions() {
		// Past 90 elapsed, the script queues an animation, a pause and the exit action, then
		// finishes instead of building another loop.
		if ( getElapsedTime() > 90.0f ) {
			addAction(new AnimateAction( 2, null, 6), null );
			addAction(new PauseAction( 3 ), null);
			addAction( createExitAction(), null);
			finish();
			return;
		}
		Integer[] pts = points;
		if (pts != null) {
			AnimateAction animateAction;
			animateAction = new AnimateAction(-1, null, 6 );
			animateAction.points = pts;
			addAction( animateAction, null);
			// When the temperature is above 27, there is a 30% chance (nextFloat above 0.7) of a
			// sweat scene before the random scenes, and a separate 30% chance after them.
			if ( getLandscapeHost().landscape.getContext().model.weather.current.temperature.value > 27.0f && getRandomizer().nextFloat() > 0.7f) {
				addAction(new MiniSceneAction( "mini_scene/sweat" ), null);
			}
			// The number of scenes comes from getRandomizer().nextInt(2, 5).
			for (int count = getRandomizer().nextInt(2, 5); count > 0; count--) {
				// java.util.Random.nextInt(7) gives an index from 0 to 6.
				int index = random.nextInt(7);
				String scene = miniScenes[index];
				addAction(new MiniSceneAction( scene ), null);
			}
			if (getLandscapeHost().landscape.getContext().model.weather.current.temperature.value > 27.0f && getRandomizer().nextFloat() > 0.7f) {
				addAction(new MiniSceneAction( "mini_scene/sweat" ), null);
			}
			return;
		}
		Checks.fail("points");
		throw null;
	}

	@Override
	public final void tick( long time) {
		// Maps brightness to a speed between 0.5 and 0.7. Brightness at or above 0.5 clamps to 0
		// and gives 0.7, brightness 0 gives 1 and so 0.5, and brightness 0.25 gives 0.5 * -0.2 +
		// 0.7 = 0.6.
		this.alpha = Math.min(Math.max((getLandscapeHost().brightness - 0.5f) / -0.5f, 0.0f), 1.0f) * -0.19999999f + 0.7f;
	}

	@Override
	public final String resolveAnimation(String animation, boolean turn) {
		// Mini scene animations requested with turn set become "rotation/0"; every other request
		// goes to the base class.
		return (!ArrayUtils2.contains( miniScenes, animation ) || !turn) ? super.resolveAnimation( animation, turn ) : "rotation/0";
	}

	@Override
	public final float getTimeScale(int track, String animation) {
		// Mini scene animations play at the brightness-based alpha from tick; all others use the
		// base time scale.
		return !ArrayUtils2.contains( miniScenes, animation ) ? super.getTimeScale( track, animation ) : alpha;
	}

	@Override
	public final void handle(Event event) {
	}
}
