package unnamed;

import androidx.recyclerview.widget.RecyclerView;

// Says which moves (drag and swipe bits) a list item allows.
public class ItemCallback {
    public int movementFlags;

    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
        return movementFlags;
    }

    // Turns start/end bits into left/right ones for the layout direction (1 right-to-left).
    public static int makeFlag(int flags, int layoutDirection) {
        // 0x303030 picks the start and end bits in each of the three bytes.
        int relative = flags & 0x303030;
        if (relative == 0) return flags;
        int absolute = flags & ~relative;
        // Left to right, start 0x10 becomes left 0x04; right to left it becomes right 0x08
        // instead.
        if (layoutDirection == 0) return absolute | (relative >> 2);
        return absolute | ((relative >> 1) & 0x080808) | ((relative >> 3) & 0x040404);
    }
}
