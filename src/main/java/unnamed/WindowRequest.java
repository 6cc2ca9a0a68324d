package unnamed;

import java.util.UUID;

/**
 * The request FocusStateTask queues; read back as a CurrentWindow.
 */
public final class WindowRequest extends CurrentWindow {
    public WindowRequest(UUID id, WindowToken token, String game, long deadline) {
        super(id, token, game, deadline);
    }
}
