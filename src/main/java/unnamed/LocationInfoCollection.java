package unnamed;

import yo.lib.mp.model.YoModel;

// Known locations' infos (the location manager's), by normalized id; get() gives an editable holder.
public final class LocationInfoCollection {
    public static LocationInfo put(String id, String name) {
        // The info is created when missing, then its name is overwritten.
        LocationInfo info = YoModel.INSTANCE.getLocationManager().getLocationInfo(LocationIds.normalize(id));
        info.name = name;
        return info;
    }

    public static LocationInfo getInfo(String id) {
        // The map is read directly, so an unknown id gives null instead of a new info.
        return id == null ? null : YoModel.INSTANCE.getLocationManager().infos.get(LocationIds.normalize(id));
    }

    public static LocationInfoHolder get(String id) {
        LocationInfo info = getInfo(id);
        return info == null ? null : LocationInfoFactory.createHolder(info);
    }
}
