/*
 * Checks lookups in TransitionTable.TRANSITIONS, keyed by a pair of TransitionStates ids. A pair
 * gives a StateTransition whose from and to match it, a SameStateTransition for FORWARD to itself,
 * or null where the table has no entry.
 */
package libraryui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.SameStateTransition;
import unnamed.StateTransition;
import unnamed.TransitionStates;
import unnamed.TransitionTable;

@RunWith(RobolectricTestRunner.class)
public class TransitionTableTest {
    private static StateTransition find(TransitionStates from, TransitionStates to) {
        // The target id is shifted into the bits from 6 up and the source id fills the low 6 bits,
        // so keys stay distinct while ids fit in 0..63; for example, source id 1 and target id 2
        // give 2 << 6 | 1 = 129.
        return TransitionTable.TRANSITIONS.get(to.id << 6 | from.id);
    }

    @Test
    public void findsTransitionForStatePair() {
        StateTransition back = find(TransitionStates.FORWARD, TransitionStates.BACKWARD);
        assertEquals(TransitionStates.FORWARD, back.from);
        assertEquals(TransitionStates.BACKWARD, back.to);
        StateTransition forth = find(TransitionStates.BACKWARD, TransitionStates.FORWARD);
        assertEquals(TransitionStates.BACKWARD, forth.from);
        assertTrue(find(TransitionStates.FORWARD, TransitionStates.FORWARD) instanceof SameStateTransition);
        // Unlike FORWARD, BACKWARD has no entry to itself.
        assertNull(find(TransitionStates.BACKWARD, TransitionStates.BACKWARD));
    }
}
