/*
 * A shared dispatcher that hands coroutine blocks to the default IO scheduler's submit, with the
 * third flag set only for yields. limitedParallelism checks the count and returns this dispatcher
 * once it reaches ParallelismLimits.MAX, otherwise the superclass's limited view.
 */
package unnamed;

public final class IoDispatcher extends DispatcherBase {
    public static final IoDispatcher INSTANCE = new IoDispatcher();

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        DefaultIoScheduler.INSTANCE.scheduler.submit(block, true, false);
    }

    @Override
    public final void dispatchYield(CoroutineContext context, Runnable block) {
        DefaultIoScheduler.INSTANCE.scheduler.submit(block, true, true);
    }

    @Override
    public final DispatcherBase limitedParallelism(int parallelism) {
        ParallelismChecks.checkParallelism(parallelism);
        return parallelism >= ParallelismLimits.MAX ? this : super.limitedParallelism(parallelism);
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }
}
