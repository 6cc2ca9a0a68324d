/*
 * Stateless singleton action whose typeKey is always "screenshot"; the private constructor leaves
 * INSTANCE as the only object.
 */
package unnamed;

/** Takes a screenshot. */
public final class ScreenshotAction implements EndpointShape {
    public static final ScreenshotAction INSTANCE = new ScreenshotAction();

    private ScreenshotAction() {
    }

    @Override
    public String typeKey() {
        return "screenshot";
    }

    @Override
    public String toString() {
        return "ScreenshotAction";
    }
}
