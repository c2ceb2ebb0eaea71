/*
 * Holds one process-wide raw HashMap in a static field. HashMap is not synchronized, so access
 * from several threads needs outside locking.
 */
package unnamed;

import java.util.HashMap;

public abstract class SharedCache {

   public static final HashMap cache = new HashMap();
}
