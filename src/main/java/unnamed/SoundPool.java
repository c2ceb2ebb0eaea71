package unnamed;

import android.os.Handler;
import android.os.Looper;

// Plays named sounds of a scene, now or after a delay.
public class SoundPool {
    public final java.util.ArrayList<String> played = new java.util.ArrayList<>();

    public void play(String name) {
        played.add(name);
    }

    public static void playLater(SoundPool pool, long delayMs, String name) {
        // Runs on the main thread after the delay, whatever thread called it.
        new Handler(Looper.getMainLooper()).postDelayed(() -> pool.play(name), delayMs);
    }
}
