package unnamed;

import java.util.UUID;

/** What the touch-layout IO thread takes from its queue: a read (ReadSpec) or a write (ExtendedSpec). */
public interface TouchLayoutSpec {
    UUID requestId();

    /** The edit context the request belongs to. */
    DraftContext targetId();
}
