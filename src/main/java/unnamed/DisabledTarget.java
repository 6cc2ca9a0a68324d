/*
 * The single shared endpoint shape for a disabled control, with the type key "disabled"; the
 * private constructor keeps INSTANCE the only instance.
 */
package unnamed;

/** Disabled endpoint. */
public final class DisabledTarget implements EndpointShape {
    public static final DisabledTarget INSTANCE = new DisabledTarget();

    private DisabledTarget() {
    }

    @Override
    public String typeKey() {
        return "disabled";
    }

    @Override
    public String toString() {
        return "DisabledTarget";
    }
}
