/*
 * Holds a public count that increment raises by one on each call.
 */
package unnamed;

// Counts occurrences.
public class Counter {
    public int value;

    public Counter(int value) {
        this.value = value;
    }

    public void increment() {
        value++;
    }
}
