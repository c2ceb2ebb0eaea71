/*
 * Marker interface that adds nothing to ProviderBase.
 */
package unnamed;

public interface DrawingProvider extends ProviderBase {

}
