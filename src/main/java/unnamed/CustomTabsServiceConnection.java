/*
 * Connects a bound Android service to the Custom Tabs API: on connection, the raw binder is turned
 * into an ICustomTabsService proxy, wrapped in a ut0 together with the component name, and handed
 * to the subclass.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.support.customtabs.ICustomTabsService;

public abstract class CustomTabsServiceConnection implements ServiceConnection {

   private Context mApplicationContext;

   @Override
   public final void onServiceConnected(ComponentName name, IBinder binder) {
      // setApplicationContext must run before the service connects; otherwise Errors.fail is
      // called and the subclass is not notified.
      if (this.mApplicationContext == null) {
         Errors.fail("Custom Tabs Service connected before an applicationcontext has been provided.");
      } else {
         this.onCustomTabsServiceConnected(name, new ut0(ICustomTabsService.Stub.asInterface(binder), name));
      }
   }

   public abstract void onCustomTabsServiceConnected(ComponentName name, qt0 client);

   public void setApplicationContext(Context context) {
      this.mApplicationContext = context;
   }
}
