/*
 * Singleton endpoint shape whose type key is "passive"; the private constructor leaves INSTANCE as
 * its only instance.
 */
package unnamed;

/** Endpoint that never accepts input. */
public final class PassiveTarget implements EndpointShape {
    public static final PassiveTarget INSTANCE = new PassiveTarget();

    private PassiveTarget() {
    }

    @Override
    public String typeKey() {
        return "passive";
    }

    @Override
    public String toString() {
        return "PassiveTarget";
    }
}
