/*
 * Describes one touch-layout control and normalizes its inputs. The endpoint argument is converted
 * to an EndpointShape, and a missing slide mode, shape or opacity gets a default. withCenter
 * builds moved copies. Equality and hashing compare every stored value except role, which is
 * always the same object as endpoint.
 */
package unnamed;

import java.util.UUID;

/** One control of a touch layout: id, what it does, where it sits, its size and lock mode. */
public final class PointerDef extends LayoutItem {
    public final UUID id;
    public final EndpointShape endpoint;
    public final EndpointShape role;
    public final TouchCenter center;
    public final SlideMode slideMode;
    public final ButtonShape shape;
    public final Opacity opacity;

    public PointerDef(UUID id, Object endpoint, TouchCenter center, double size, SlideMode slideMode, ButtonShape shape, Double opacity) {
        super(size, center.x, center.y);
        this.id = id;
        // Converting here means the constructor throws IllegalArgumentException for any control
        // type that toEndpoint does not handle.
        this.endpoint = toEndpoint(endpoint);
        this.role = this.endpoint;
        this.center = center;
        this.slideMode = slideMode != null ? slideMode : SlideMode.NONE;
        // The default shape is the ButtonShape constant whose name matches the endpoint's own
        // shape; valueOf throws if no such constant exists.
        this.shape = shape != null ? shape : ButtonShape.valueOf(this.endpoint.getShape().name());
        this.opacity = new Opacity(opacity != null ? opacity : 1.0);
    }

    /** Kotlin default-arguments form: unset (null) optional parameters take their defaults. */
    public PointerDef(UUID id, Object endpoint, TouchCenter center, double size, Object slideMode, Object shape, Object opacity, Object unused, int defaults) {
        // The defaults mask and the unused argument are ignored; nulls pass through to the main
        // constructor, which picks the defaults itself.
        this(id, endpoint, center, size, (SlideMode) slideMode, (ButtonShape) shape, (Double) opacity);
    }

    public PointerDef(UUID id, Object endpoint, TouchCenter center, double size, Object slideMode, int defaults) {
        // Shape and opacity always take their defaults here, and the defaults mask is ignored.
        this(id, endpoint, center, size, (SlideMode) slideMode, null, null);
    }

    /**
     * A KeyControl maps by its key, a ZoneKey is wrapped itself, and a StickControl maps to the
     * shared joystick target.
     */
    static EndpointShape toEndpoint(Object o) {
        if (o instanceof EndpointShape) return (EndpointShape) o;
        if (o instanceof KeyControl) return new NormalButtonState((MagicValue) ((KeyControl) o).key);
        if (o instanceof ZoneKey) return new NormalButtonState((MagicValue) o);
        if (o instanceof StickControl) return JoystickTarget.INSTANCE;
        throw new IllegalArgumentException("不支持的控件: " + o);
    }

    public final PointerDef withCenter(TouchCenter center) {
        // Passing opacity.value gives the copy a new Opacity holding the same number.
        return new PointerDef(id, endpoint, center, size, slideMode, shape, opacity.value);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PointerDef)) return false;
        PointerDef p = (PointerDef) o;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the boxed doubles that hashCode uses.
        return id.equals(p.id) && endpoint.equals(p.endpoint) && center.equals(p.center) && Double.compare(size, p.size) == 0
                && slideMode == p.slideMode && shape == p.shape && Double.compare(opacity.value, p.opacity.value) == 0;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, endpoint, center, size, slideMode, shape, opacity.value);
    }

    /** Opacity of a control, the same at every size. */
    public static final class Opacity {
        public final double value;

        public Opacity(double value) {
            this.value = value;
        }

        public double resolve(float nodeSize) {
            return value;
        }
    }
}
