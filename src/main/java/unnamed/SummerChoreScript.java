/*
 * Passes grandma's summer chore id and "chore/default" to PastimeScript.
 */
package unnamed;

/** Grandma's summer chore. */
public class SummerChoreScript extends PastimeScript {
    public SummerChoreScript() {
        super("grandma_summer_chore", "chore/default");
    }
}
