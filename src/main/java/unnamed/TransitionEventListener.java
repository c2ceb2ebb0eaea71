/*
 * One listener type serves three roles by mode. Mode 0 handles a child cancel in a
 * TransitionGroup, and mode 1 counts child starts and ends so the group starts and ends once. Mode
 * 2 runs a target's animators when the watched transition ends. Each callback ignores modes it
 * does not handle.
 */
package unnamed;

public final class TransitionEventListener extends TransitionListenerBase {
	public final int mode;
	public BaseTransition target;

	public TransitionEventListener(BaseTransition target, int mode) {
		this.mode = mode;
		this.target = target;
	}

	@Override
	public void onTransitionCancel(BaseTransition transition) {
		switch (this.mode) {
			case 0:
				TransitionGroup transitionSet = (TransitionGroup) this.target;
				// On cancel, the group drops the transition from pending. When no animators
				// remain, it sends cancel, marks itself ended, then sends end.
				transitionSet.pending.remove(transition);
				if (!transitionSet.hasAnimators()) {
					transitionSet.notifyListeners(SwitchListener.ON_CANCEL, false);
					transitionSet.mEnded = true;
					transitionSet.notifyListeners(SwitchListener.ON_END, false);
					break;
				}
				break;
		}
	}

	@Override
	public void onTransitionEnd(BaseTransition transition) {
		switch (this.mode) {
			case 1:
				TransitionGroup transitionSet = (TransitionGroup) this.target;
				// remaining counts unfinished children; the end that brings it to zero clears
				// started and ends the group.
				int remaining = transitionSet.remaining - 1;
				transitionSet.remaining = remaining;
				if (remaining == 0) {
					transitionSet.started = false;
					transitionSet.end();
				}
				// The listener removes itself so a transition cannot be counted twice.
				transition.removeListener(this);
				break;

			case 2:
				BaseTransition pendingTarget = this.target;
				pendingTarget.runAnimators();
				transition.removeListener(this);
				break;
		}
	}

	@Override
	public void onTransitionStart(BaseTransition transition) {
		switch (this.mode) {
			case 1:
				TransitionGroup transitionSet = (TransitionGroup) this.target;
				// The started flag lets only the first child start call start on the group.
				if (!transitionSet.started) {
					transitionSet.start();
					transitionSet.started = true;
					break;
				}
				break;

		}
	}

	/**
	 * This constructor sets mode 1 and leaves target unset until it is assigned.
	 */
	public TransitionEventListener() {
		this.mode = 1;
	}
}
