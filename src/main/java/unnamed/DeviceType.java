package unnamed;

// The kind of screen the stage is shown on.
public enum DeviceType {
    PHONE, TABLET, TV
}
