package unnamed;

import java.util.HashMap;
import java.util.Map;

import yo.lib.mp.model.YoModel;

// After landscape files moved, points the locations and settings that named an old url at the new one, and saves.
public final class PostMigrationTask implements Runnable {
    public final HashMap<String, String> movedUrls;
    public final int kind;

    public PostMigrationTask(HashMap<String, String> movedUrls, int kind) {
        this.movedUrls = movedUrls;
        this.kind = kind;
    }

    @Override
    public void run() {
        SelectedLocation locations = YoModel.INSTANCE.getLocationManager();
        // Urls are matched exactly against every location's landscapeId and against the selected
        // one in settings.
        for (Map.Entry<String, String> moved : movedUrls.entrySet()) {
            for (LocationInfo info : locations.infos.values()) {
                if (moved.getKey().equals(info.landscapeId)) info.landscapeId = moved.getValue();
            }
            if (moved.getKey().equals(locations.settings.landscapeId)) locations.settings.landscapeId = moved.getValue();
        }
        // Saved before listeners are told, so what they read has already been written. An empty
        // map still saves and notifies.
        locations.save();
        locations.notifyChanged();
    }
}
