/*
 * Holds a seat's world position, screen position and facing. Placing an actor copies these onto
 * it, runs a sit script and locks both seat and actor. Entering and leaving both build a chair
 * move script, differing only in its numeric argument.
 */
package unnamed

class CafeChairLocation(
    id: String,
    kind: LocationKind, worldX: Float, worldZ: Float,
    val screenX: Float,
    val screenY: Float,
    direction: Int,
) : ActorLocation() {
    var chairState: ChairState? = null
    var chairKind: ChairKind? = null
    var chairMarker: CafeActor? = null

    init {
        this.id = id
        this.kind = kind
        this.worldX = worldX
        this.worldZ = worldZ
        this.direction = direction
    }

    override fun placeChair(r: CafeActor) {
        // A busy seat is only reported; placement still goes ahead and sets it busy again.
        if (isBusy) {
            SharedCalls.reportProblemWithId("CafeChairLocation.add(), chair is busy, id=", id)
        }
        r.setDirection(direction)
        r.setWorldZ(worldZ)
        r.setScreenX(screenX)
        r.setScreenY(screenY)
        r.runScript(
            ChairSitScript(r, this)
        )
        isBusy = true
        r.setSeated(true)
        r.setIdle(true)
        r.canMove = false
    }

    override fun createEnterScript(r: CafeActor): ActorScript {
        return ChairMoveScript(r, this, 3)
    }

    override fun createLeaveScript(r: CafeActor, f: Float): ActorScript {
        return ChairMoveScript(r, this, 4)
    }
}
