package unnamed;

import java.util.UUID;

/** An edit submitted to the touch-layout repository. */
public final class EditRequest extends CommitRequest {
    public EditRequest(UUID id, TouchLayoutTarget target, ExpectedVersion expected, Layout2 content, SourceDependency source) {
        super(id, target, expected, content, source);
    }
}
