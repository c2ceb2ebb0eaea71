/*
 * Holds one shared SettingsDefaults, built once when the class loads.
 */
package unnamed;

public abstract class DefaultsHolder {
	public static final SettingsDefaults defaultInstance = new SettingsDefaults(0, Constants.INSTANCE);
}
