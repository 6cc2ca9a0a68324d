/*
 * The single shared endpoint shape for a four-way d-pad, with the type key "dpad4"; the private
 * constructor keeps INSTANCE the only instance.
 */
package unnamed;

/** Four-way d-pad endpoint. */
public final class Dpad4Target implements EndpointShape {
    public static final Dpad4Target INSTANCE = new Dpad4Target();

    private Dpad4Target() {
    }

    @Override
    public String typeKey() {
        return "dpad4";
    }

    @Override
    public String toString() {
        return "Dpad4Target";
    }
}
