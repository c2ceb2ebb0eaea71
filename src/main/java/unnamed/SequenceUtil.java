/*
 * Turns a Kotlin sequence into a list through the Kotlin standard library.
 */
package unnamed;

import java.util.List;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

// Sequence helpers.
public final class SequenceUtil {
    public static List toList(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }
}
