/*
 * Marker interface extending ModifierNodeBase and adding no members.
 */
package unnamed;

public interface LanMarker extends ModifierNodeBase {
}
