/*
 * Declares a final MarkerBase subtype with no members of its own.
 */
package unnamed;

public final class NoOpMarker extends MarkerBase {}
