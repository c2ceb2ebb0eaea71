/*
 * Provides a ContextWrapper base built with no base context. ensureResources calls getResources()
 * a second time when the first result is not WrappedResources.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public abstract class ResourceContextWrapper extends ContextWrapper {
   public static final Object PLACEHOLDER = null;

   public static void ensureResources(Context context) {
      if(!(context.getResources() instanceof WrappedResources)) {
         context.getResources();
      }

   }

   protected ResourceContextWrapper() {
      super(null);
   }
}
