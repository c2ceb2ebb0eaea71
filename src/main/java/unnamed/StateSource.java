/*
 * Marker interface that adds no members to StateSourceBase.
 */
package unnamed;

public interface StateSource extends StateSourceBase {
}
