/*
 * Holds a named actor's approach state: a fixed distance, a cachedActor that starts null, a
 * counter and an inside flag, with value equality over all five fields.
 */
package unnamed;

public final class ApproachData {
	public final String actorName;
	public GaitActor cachedActor;
	public final float dist;
	public int approachCount;
	public boolean isInside;

	public ApproachData(String actorName, float dist) {
		this.actorName = actorName;
		this.cachedActor = null;
		this.dist = dist;
		this.approachCount = 0;
		this.isInside = false;
	}

	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof ApproachData) {
				ApproachData data = (ApproachData) other;
				if (!actorName.equals(data.actorName)) {
					return false;
				} else if (!EqualityUtils.areEqual(cachedActor, data.cachedActor)) {
					return false;
				} else if (Float.compare(dist, data.dist) != 0) {
					return false;
				} else if (approachCount != data.approachCount) {
					return false;
				} else {
					return isInside == data.isInside;
				}
			} else {
				return false;
			}
		} else {
			return true;
		}
	}

	@Override
	public int hashCode() {
		// Fields are combined with multiplier 31, and the boolean adds 1231 for true and 1237 for
		// false, as Boolean.hashCode does. The mutable fields are included, so changing them
		// changes the hash.
		int result = actorName.hashCode() * 31;
		int cachedActorHash = 0;
		if (cachedActor != null) {
			cachedActorHash = cachedActor.hashCode();
		}

		result = (result + cachedActorHash) * 31;
		return (MathUtils.addFloatHash(dist, result, 31) + approachCount) * 31 + (isInside ? 1231 : 1237);
	}

	@Override
	public String toString() {
		return "ApproachData(actorName=" + actorName + ", cachedActor=" + cachedActor + ", dist=" + dist + ", approachCount=" + approachCount + ", isInside=" + isInside + ")";
	}
}
