/*
 * Runtime-visible annotation naming a class through with, DefaultProvider if omitted.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ProvidedBy {
   Class with() default DefaultProvider.class;
}
