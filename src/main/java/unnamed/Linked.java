package unnamed;

import java.util.UUID;

/** A pointer that began on a control. */
public final class Linked implements Outcome {
    public final SessionRecord record;
    public final UUID controlId;

    public Linked(SessionRecord record, UUID controlId) {
        this.record = record;
        this.controlId = controlId;
    }
}
