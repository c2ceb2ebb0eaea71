package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Finds the sky of the photo and writes the sky mask (opaque where the landscape stays, clear where
 * the sky is erased). Stand-in for the sky cutout model: a pixel is sky when it is bright and blue
 * is its strongest channel, and only pixels connected to the top row through sky count.
 */
public class EraseTask extends WorkerJob {
    public final PhotoData photoData;
    public final boolean fromTop;

    public EraseTask(PhotoData photoData, boolean fromTop) {
        this.photoData = photoData;
        this.fromTop = fromTop;
        setName("erase sky");
    }

    private static boolean isSky(int c) {
        int r = Color.red(c), g = Color.green(c), b = Color.blue(c);
        // E.g. (100, 120, 130) is sky: blue leads and the sum 350 exceeds 300.
        return b >= r && b >= g && (r + g + b) > 300;
    }

    @Override
    public void doRun() {
        Bitmap photo = photoData.photo;
        int w = photo.getWidth(), h = photo.getHeight();
        int[] px = new int[w * h];
        photo.getPixels(px, 0, w, 0, 0, w, h);
        boolean[] sky = new boolean[w * h];
        // Each pixel enters the queue at most once, so w*h slots are enough.
        int[] queue = new int[w * h];
        int head = 0, tail = 0;
        // Top-row pixels are always judged by colour and seed the fill.
        for (int x = 0; x < w; x++) {
            sky[x] = isSky(px[x]);
            if (sky[x]) queue[tail++] = x;
        }
        for (int y = 1; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int i = y * w + x;
                // With fromTop the lower rows start clear and only the fill marks them; otherwise
                // each pixel is judged alone.
                sky[i] = !fromTop && isSky(px[i]);
            }
        }
        // Eight-way fill: diagonal neighbours also connect sky.
        while (fromTop && head < tail) {
            int i = queue[head++], cx = i % w, cy = i / w;
            for (int dy = -1; dy <= 1; dy++) {
                for (int dx = -1; dx <= 1; dx++) {
                    int nx = cx + dx, ny = cy + dy;
                    if (nx < 0 || nx >= w || ny < 0 || ny >= h) continue;
                    int n = ny * w + nx;
                    // Skips pixels already marked, so none is queued twice.
                    if (sky[n] || !isSky(px[n])) continue;
                    sky[n] = true;
                    queue[tail++] = n;
                }
            }
        }
        int[] out = new int[w * h];
        for (int i = 0; i < out.length; i++) out[i] = sky[i] ? Color.TRANSPARENT : Color.WHITE;
        // A zero-size photo makes createBitmap throw IllegalArgumentException.
        Bitmap mask = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        mask.setPixels(out, 0, w, 0, 0, w, h);
        photoData.mask = mask;
    }
}
