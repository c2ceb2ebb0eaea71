/*
 * Wraps a sequence so it can be iterated once: getAndSet(null) hands the wrapped sequence to
 * exactly one iterator call, even when calls race. Every later call goes to Preconditions2.fail.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class IterableSequence implements ItemSequence {
	public final AtomicReference source;

	public IterableSequence(ItemSequence source) {
		super();
		this.source = new AtomicReference(source);
	}

	// The wrapped sequence is handed out only once; later calls fail.
	@Override
	public final Iterator iterator() {
		ItemSequence sequence = (ItemSequence) this.source.getAndSet((Object) null);
		if (sequence != null) {
			return sequence.iterator();
		} else {
			Preconditions2.fail("This sequence can be consumed only once.");
			return null;
		}
	}
}
