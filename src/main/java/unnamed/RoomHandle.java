/*
 * Holds one mutable Connection reference, null until assigned.
 */
package unnamed;

public final class RoomHandle {
    public Connection connection;
}
