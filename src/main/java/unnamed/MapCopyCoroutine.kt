/*
 * Runs a suspend block over a MapHolder in one of two modes: kind 0 freezes the block's result,
 * and any other kind runs the block on an editable copy of the map and returns that copy.
 */
package unnamed

import java.util.LinkedHashMap

class MapCopyCoroutine(val block: suspend (MapHolder) -> Any?, val kind: Int) : suspend (MapHolder) -> Any? {

  override suspend fun invoke(current: MapHolder): Any? = when (kind) {
      0 -> {
        val transformed = block(current) as MapHolder
        // Marks the transformed result as no longer editable.
        (transformed as MapResult).frozen.flag.set(true)
        transformed
      }
      else -> {
        val map = current.asMap()
        val copy = LinkedHashMap(map)
        val result = MapResult(copy, false)
        block(result)
        result
      }
  }
}
