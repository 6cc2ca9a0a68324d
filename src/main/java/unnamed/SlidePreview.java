package unnamed;

import java.util.UUID;

/** The slide-lock ring to draw for a control while a finger slides on it, with the finger's position. */
public final class SlidePreview extends SlideReport {
    public final TouchCenter position;

    public SlidePreview(UUID id, TouchCenter center, double radius, TouchCenter position) {
        super(id, center, radius);
        this.position = position;
    }
}
