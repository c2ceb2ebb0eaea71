/*
 * Tracks whether a creature has come through a door and builds the scripted task that moves it.
 * The constructor splits the SpawnInfo path into an entrance name and an exit object found in the
 * landscape view. attach and setSpawned keep the controller's spawned flag and SpawnInfo.isSpawned
 * equal. spawn takes the busy flag, the SpawnInfo holder and the landscape from spawnHandler's
 * controller, so spawnHandler must be assigned before the first spawn call.
 */
package unnamed

import java.util.ArrayList

import rs.core.severe

/**
 * Открытие, перенос, закрытие двери
 */
open class DoorSpawnController(landscape: Landscape, val spawnInfo: SpawnInfo, controllerName: String) : SpawnController() {
    lateinit var spawnHandler: SpawnHandler
    var doorConfig: DoorConfig? = null

    init {
        this.name = controllerName
        // Indexing parts 0 and 1 needs a path of at least two parts; a shorter path fails here,
        // during construction.
        this.entranceName = this.spawnInfo.getPath().parts[0]
        this.exitObject = landscape.getView().getContent().findChildByName(this.spawnInfo.getPath().parts[1])
    }

    override fun isSpawned(): Boolean {
        return spawned
    }

    override fun attach(locator: Creature) {
        // The creature is stored before the flag is raised, so once isSpawned is true the
        // SpawnInfo already holds it.
        this.spawnInfo.setCreature(locator)
        setSpawned(true)
    }

    override fun setSpawned(exists: Boolean) {
        // Both flags are always written together; setting only one would let isSpawned and
        // spawnInfo.isSpawned disagree.
        spawned = exists
        spawnInfo.isSpawned = exists
    }

    override fun spawn(onFinish: Creature) {
        val doorController = spawnHandler
        val doorSpawnController = doorController.controller
        // This samples the busy flag once; the later checks read isBusy again rather than reuse
        // this value.
        val doorManager = doorSpawnController.isBusy
        val doorSpawnInfo = doorSpawnController.spawnController
        val landscape = doorSpawnController.landscapePart

        if (doorManager) {
            severe("Door is busy")
        }
        // The creature is registered on the handler controller's SpawnInfo before either task is
        // built.
        doorSpawnInfo.spawnInfo.setCreature(onFinish)

        // The parallel path is taken only when onFinish is active, the landscape can spawn more,
        // its creature count differs from getMaxCreatureCount and nextFloat is below 0.5. For
        // example, a draw of 0.3 builds the parallel task, while 0.7 falls through to the plain
        // door script.
        val closeDoorTask: Task = run createTask@{
            if (onFinish.isActive && landscape.canSpawnMore()) {
                val maxCount = landscape.getMaxCreatureCount()
                if (landscape.creatures.size != maxCount && Randoms.generator.nextFloat() < 0.5f) {
                    val spawnTemplate = checkNotNull(landscape.createSpawnTemplate(onFinish))

                    if (doorSpawnController.isBusy) {
                        severe("Door is busy")
                    }

                    val doorSpawn = checkNotNull(spawnTemplate.creature)

                    // The door script and a detached follower run side by side; the follower runs
                    // PhysicsTask toward spawnTemplate.path and then SpawnTask, in list order.
                    val parallelTask = ParallelTask(3)
                    val startDoorTask = DoorScript(doorSpawn, doorSpawnInfo)
                    startDoorTask.mode = 4
                    startDoorTask.openDuration = landscape.doorOpenDuration
                    startDoorTask.onStartSignal.add(DoorBusyListener(doorSpawnController, 2))
                    startDoorTask.onFinishSignal.add(DoorBusyListener(doorSpawnController, 3))
                    parallelTask.add(startDoorTask, null as String?)

                    val childrenTasks = ArrayList<Task>()
                    val physicsTask = PhysicsTask()
                    physicsTask.target = spawnTemplate.path
                    childrenTasks.add(physicsTask)

                    val spawnTask = SpawnTask(null as String?, spawnTemplate)
                    childrenTasks.add(spawnTask)

                    val followPathTask = FollowPathTask(doorSpawn, childrenTasks)
                    followPathTask.isDetached = true
                    parallelTask.add(followPathTask, null as String?)
                    return@createTask parallelTask
                }
            }
            if (doorSpawnController.isBusy) {
                severe("Door is busy")
            }
            // In the fallback the door script runs for onFinish itself, and its finish signal gets
            // a DoorSpawnedListener instead of a busy listener.
            val startDoorTask = DoorScript(onFinish, doorSpawnInfo)
            startDoorTask.mode = 4
            startDoorTask.openDuration = doorSpawnController.openDuration
            startDoorTask.onStartSignal.add(DoorBusyListener(doorSpawnController, 4))
            startDoorTask.onFinishSignal.add(DoorSpawnedListener(1, doorSpawnController, onFinish))
            startDoorTask
        }

        val closeDoorAction = closeDoorTask

        // These listeners go onto whichever task was chosen, so both branches get the same outer
        // start and finish hooks on top of their own.
        closeDoorAction.onStartSignal.add(DoorBusyListener(doorSpawnController, 7))
        closeDoorAction.onFinishSignal.add(DoorBusyListener(doorSpawnController, 8))
        // The task runs as a script of onFinish, not of the template's creature.
        onFinish.runScript(closeDoorAction)
    }
}
