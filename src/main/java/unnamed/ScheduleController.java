package unnamed;

// Keeps a schedule up to date; refresh recomputes it.
public class ScheduleController {
    public int refreshCount;

    public void refresh() {
        // Only counts refreshes here.
        refreshCount++;
    }
}
