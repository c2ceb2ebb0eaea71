/*
 * Robolectric tests that drive SignInActions on an AccountFragment and check its view model as the
 * static VKID hooks finish, fail or never answer a sign-in. As the tests use it, kind 1 starts a
 * sign-in, 2 signs out and 0 cancels. setUp nests the account fragment under a parent fragment,
 * and one test attaches it straight to the activity instead. The tests also need the static
 * SignInServices.signInClientAccess to be set before any sign-in starts.
 */
package appui;

import static org.junit.Assert.*;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.vk.id.VKID;

import kotlin.UninitializedPropertyAccessException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AccountFragment;
import unnamed.AccountViewModel;
import unnamed.SignInActions;
import unnamed.SignInServices;

@RunWith(RobolectricTestRunner.class)
public class SignInActionsTest {
    AccountFragment account;
    AccountViewModel vm;

    @Before
    public void setUp() {
        // VKID.pending is static, so a request left by an earlier test would otherwise receive
        // this test's complete or fail call.
        VKID.pending.clear();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment parent = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(parent, "settings").commitNow();
        account = new AccountFragment();
        // Adding the account as a child gives it a parent fragment;
        // accountWithoutAParentFragmentSignsInAgainstItself covers the case with no parent.
        parent.getChildFragmentManager().beginTransaction().add(account, "account").commitNow();
        vm = account.viewModel;
    }

    /**
     * Each call builds a fresh SignInActions, so no state is kept in the action object between
     * steps.
     */
    void run(int kind) {
        new SignInActions(account, kind).invoke();
    }

    @Test
    public void signInShowsProgressUntilTheUserIsSignedInAndSignOutForgetsThem() {
        // Precondition for starting a sign-in; signInNeedsTheClientAccess shows that a null value
        // ends in UninitializedPropertyAccessException.
        assertNotNull(SignInServices.signInClientAccess);
        run(1);
        assertEquals(Boolean.TRUE, vm.progress.value);
        assertNull(vm.error.value);
        VKID.complete("42", "Ann");
        assertEquals(Boolean.FALSE, vm.progress.value);
        assertEquals("Ann", vm.userName.value);
        run(2);
        assertNull(vm.userName.value);
        assertNull(VKID.signedInUserId);
    }

    @Test
    public void failedSignInSetsTheErrorAndCancelClearsIt() {
        run(1);
        VKID.fail("denied");
        assertEquals(Boolean.FALSE, vm.progress.value);
        assertEquals("denied", vm.error.value);
        // Starting again clears the earlier error at once, before any answer arrives.
        run(1);
        assertNull(vm.error.value);
        run(0);
        assertEquals(Boolean.FALSE, vm.progress.value);
        assertNull(vm.error.value);
        // The cancelled sign-in's answer never arrives.
        VKID.complete("42", "Ann");
        assertNull(vm.userName.value);
    }

    @Test
    public void accountWithoutAParentFragmentSignsInAgainstItself() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        account = new AccountFragment();
        activity.getSupportFragmentManager().beginTransaction().add(account, "account").commitNow();
        vm = account.viewModel;
        run(1);
        assertEquals(Boolean.TRUE, vm.progress.value);
        VKID.complete("7", "Bo");
        assertEquals("Bo", vm.userName.value);
    }

    @Test(expected = UninitializedPropertyAccessException.class)
    public void signInNeedsTheClientAccess() {
        // The field is static and shared with the other tests, so it is restored in finally even
        // when run throws as expected.
        android.content.Context saved = SignInServices.signInClientAccess;
        SignInServices.signInClientAccess = null;
        try {
            run(1);
        } finally {
            SignInServices.signInClientAccess = saved;
        }
    }
}
