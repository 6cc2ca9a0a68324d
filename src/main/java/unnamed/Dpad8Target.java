/*
 * The single shared endpoint shape for an eight-way d-pad, with the type key "dpad8"; the private
 * constructor keeps INSTANCE the only instance.
 */
package unnamed;

/** Eight-way d-pad endpoint. */
public final class Dpad8Target implements EndpointShape {
    public static final Dpad8Target INSTANCE = new Dpad8Target();

    private Dpad8Target() {
    }

    @Override
    public String typeKey() {
        return "dpad8";
    }

    @Override
    public String toString() {
        return "Dpad8Target";
    }
}
