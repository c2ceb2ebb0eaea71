/*
 * Adds fragments to a FragmentManager through a transaction, tagging each with its class name and
 * optionally putting it on the back stack.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

// Shows the sky eraser wizard's fragments.
public final class WizardNavigator {
    public static int screenFlags;

    public static void show(FragmentManager fm, Fragment fragment, Bundle args, boolean addToBackStack) {
        fragment.setArguments(args);
        // The fragment is added with no container id, so it gets no view slot in the layout; two
        // fragments of one class share the same tag.
        androidx.fragment.app.FragmentTransaction t = fm.beginTransaction().add(fragment, fragment.getClass().getName());
        if (addToBackStack) t.addToBackStack(null);
        // The commit is allowed even after the host has saved its state, but the transaction is
        // then lost if that state is restored.
        t.commitAllowingStateLoss();
    }

    public static void showIntro(FragmentManager fm, boolean addToBackStack) {
        show(fm, new Fragment(), new Bundle(), addToBackStack);
    }

    public static void showFinish(FragmentManager fm, boolean addToBackStack) {
        show(fm, new Fragment(), new Bundle(), addToBackStack);
    }
}
