/*
 * Marker interface that adds no members to BaseChannel.
 */
package unnamed;

public interface LanGuestChannel extends BaseChannel {
}
