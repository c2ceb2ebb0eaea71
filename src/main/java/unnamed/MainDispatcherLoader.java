/*
 * Resolves the main coroutine dispatcher once, when the class is initialized. Candidate factories
 * come from a fixed one-element array of LooperDispatcherFactory rather than from a service-loader
 * scan, and they are collected into a list. The first factory selects the path that wraps a
 * handler on Android's main looper in a MainDispatcher. If no factory is found, or the main looper
 * is unavailable, initialization fails through Preconditions2.illegalState, so any later use of
 * the class fails too.
 */
package unnamed;

import android.os.Looper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class MainDispatcherLoader {
   public static final MainDispatcher mainDispatcher;

   static {
      Object factory = null;
      String fastLoaderProperty = null;
      try {
         // Reading the property can be denied by a security manager, so failure is tolerated.
         fastLoaderProperty = System.getProperty("kotlinx.coroutines.fast.service.loader");
      } catch (SecurityException e) {
         // Property access denied; treated as unset.
      }
      if (fastLoaderProperty != null) {
         Boolean.parseBoolean(fastLoaderProperty);
      }

      Iterator iterator;
      try {
         iterator = Arrays.asList(new LooperDispatcherFactory[]{new LooperDispatcherFactory()}).iterator();
      } catch (Throwable e) {
         // A failure while building the candidates is rethrown as ServiceConfigurationError,
         // keeping the original as its cause.
         throw new ServiceConfigurationError(e.getMessage(), e);
      }

      IteratorWrapper sequence = new IteratorWrapper(iterator, 3);
      Iterator factories = ((Iterable)SequenceUtil.toList(new IterableSequence(sequence))).iterator();
      if (factories.hasNext()) {
         factory = factories.next();
         // Later factories are only touched with getClass; the first one stays selected.
         if (factories.hasNext()) {
            ((LooperDispatcherFactory)factory).getClass();
            do {
               ((LooperDispatcherFactory)factories.next()).getClass();
            } while (factories.hasNext());
         }
      }

      if ((LooperDispatcherFactory)factory != null) {
         Looper mainLooper = Looper.getMainLooper();
         // Looper.getMainLooper returns null when no main looper has been prepared, for example
         // outside an Android app process.
         if (mainLooper != null) {
            mainDispatcher = new MainDispatcher(HandlerFactory.create(mainLooper));
         } else {
            Preconditions2.illegalState("The main looper is not available");
            throw null;
         }
      } else {
         Preconditions2.illegalState("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
         throw null;
      }
   }
}
