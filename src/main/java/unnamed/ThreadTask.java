package unnamed;

// Work picked by kind for a target and an argument; 28 hands a wallpaper touch to its controller.
public class ThreadTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    /**
     * kind picks which branch of run acts; target and arg are cast to that kind's types.
     */
    public ThreadTask(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void run() {
        // Kind 11 completes a flower pot; a kind other than 11, 28 or 21 does nothing.
        if (kind == 11) ((FlowerPot) target).onComplete();
        if (kind == 28) ((WallpaperController) target).onTouch((WallpaperEvent) arg);
        // 21: a started host controller follows the activity's thermal state.
        if (kind == 21) {
            ThermalWatcher watcher = (ThermalWatcher) target;
            watcher.state = ((MainActivity) arg).thermalState;
            watcher.state.onChange.add(((HostController) target).changeListener);
        }
    }
}
