/*
 * Gets the platform AccessibilityManager from the given Context once, when the object is built,
 * and keeps it in a final field for the AccessibilityProvider role.
 */
package unnamed;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

public final class AccessibilityManagerHolder implements AccessibilityProvider {
    public final AccessibilityManager accessibilityManager;

    public AccessibilityManagerHolder(Context context) {
        Object systemService = context.getSystemService("accessibility");
        if (systemService != null) {
            this.accessibilityManager = (AccessibilityManager) systemService;
            return;
        }
        // This is reached only when getSystemService returns null, so building the object fails
        // instead of leaving the field null.
        throw new NullPointerException("null cannot be cast to non-null type android.view.accessibility.AccessibilityManager");
    }
}
