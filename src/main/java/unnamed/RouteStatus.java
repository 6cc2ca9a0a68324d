/*
 * Enum with the single constant ROUTE_UNAVAILABLE.
 */
package unnamed;

public enum RouteStatus {
   ROUTE_UNAVAILABLE;
}
