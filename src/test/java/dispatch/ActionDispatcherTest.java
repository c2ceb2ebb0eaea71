/*
 * Checks the speed lookup of ActionDispatcher kind 2, which takes an animation name and a float
 * and returns a float speed.
 */
package dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import unnamed.ActionDispatcher;

// ActionDispatcher kind 2, which WorkoutScene creates for the wheel's animation speeds.
public class ActionDispatcherTest {
    @Test
    public void wheelSpeedsByAnimation() {
        ActionDispatcher speeds = new ActionDispatcher(2);
        // wheel_finish gives 2.2 below 0.6 and 0 from 0.6 on, as the 0.59 and 0.6 cases bound it;
        // names it does not know give NaN.
        assertEquals(0.55f, (Float) speeds.invoke("fitness/wheel/wheel_start", 0f), 0f);
        assertEquals(2.2f, (Float) speeds.invoke("fitness/wheel/wheel_finish", 0.59f), 0f);
        assertEquals(0f, (Float) speeds.invoke("fitness/wheel/wheel_finish", 0.6f), 0f);
        assertEquals(2.2f, (Float) speeds.invoke("fitness/wheel/wheel_idle", 1f), 0f);
        assertTrue(Float.isNaN((Float) speeds.invoke("fitness/wheel/other", 0f)));
    }
}
