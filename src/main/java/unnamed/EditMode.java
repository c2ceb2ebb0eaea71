/*
 * Four fixed editing modes: preview, horizon level, crop and blur.
 */
package unnamed;

public enum EditMode {
    MODE_PREVIEW,
    MODE_HORIZON_LEVEL,
    MODE_CROP,
    MODE_BLUR;

    EditMode() {
    }
}
