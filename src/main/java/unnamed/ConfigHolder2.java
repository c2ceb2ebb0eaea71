/*
 * Immutable holder that keeps a single Config reference, set once at construction.
 */
package unnamed;

public final class ConfigHolder2 {
	public final Config config;

	public ConfigHolder2(Config config) {
		super();
		this.config = config;
	}
}
