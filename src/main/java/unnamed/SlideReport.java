package unnamed;

import java.util.UUID;

/** A slide-lock ring of a control (id, centre, radius) as the layout preview draws it. */
public class SlideReport {
    public final UUID id;
    public final TouchCenter center;
    public final double radius;

    public SlideReport(UUID id, TouchCenter center, double radius) {
        this.id = id;
        this.center = center;
        this.radius = radius;
    }
}
