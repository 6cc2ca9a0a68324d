package unnamed;

import android.graphics.Bitmap;

import java.util.Objects;
import java.util.UUID;

/**
 * What the window list shows of one window: its game, the task it runs in, the preview captured
 * when it went to the background, whether it is blocked (its save state is gone), resumable (a
 * save state waits for it) or paused, and a message to show.
 */
public class WindowState {
    public final UUID windowId;
    public final UUID id;
    public final GameConfig game;
    public final Integer taskId;
    public final Bitmap preview;
    public final boolean blocked;
    public final boolean resumable;
    public final boolean paused;
    public final Integer pendingMessage;

    public WindowState(UUID windowId, GameConfig game, Integer taskId, Bitmap preview, boolean blocked,
            boolean resumable, boolean paused, Integer pendingMessage) {
        windowId.getClass();
        game.getClass();
        this.windowId = windowId;
        this.id = windowId;
        this.game = game;
        this.taskId = taskId;
        this.preview = preview;
        this.blocked = blocked;
        this.resumable = resumable;
        this.paused = paused;
        this.pendingMessage = pendingMessage;
    }

    /** Bits of mask set leave the arguments after windowId and game at their defaults. */
    public WindowState(UUID windowId, GameConfig game, Integer taskId, int mask) {
        this(windowId, game, (mask & 4) != 0 ? null : taskId, null, false, false, false, null);
    }

    /** Data-class copy: bit i+1 of mask set keeps field i+1 (windowId is field 0) of state. */
    public static WindowState copy(WindowState state, GameConfig game, Integer taskId, Bitmap preview, boolean blocked,
            boolean resumable, boolean paused, Integer pendingMessage, int mask) {
        return new WindowState(state.windowId,
                (mask & 2) != 0 ? state.game : game,
                (mask & 4) != 0 ? state.taskId : taskId,
                (mask & 8) != 0 ? state.preview : preview,
                (mask & 16) != 0 ? state.blocked : blocked,
                (mask & 32) != 0 ? state.resumable : resumable,
                (mask & 64) != 0 ? state.paused : paused,
                (mask & 128) != 0 ? state.pendingMessage : pendingMessage);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof WindowState)) return false;
        WindowState s = (WindowState) o;
        return windowId.equals(s.windowId) && game.equals(s.game) && Objects.equals(taskId, s.taskId)
                && preview == s.preview && blocked == s.blocked && resumable == s.resumable && paused == s.paused
                && Objects.equals(pendingMessage, s.pendingMessage);
    }

    @Override
    public int hashCode() {
        return Objects.hash(windowId, game, taskId, blocked, resumable, paused, pendingMessage);
    }

    @Override
    public String toString() {
        return "WindowState(windowId=" + windowId + ", game=" + game.id + ", taskId=" + taskId + ", blocked=" + blocked
                + ", resumable=" + resumable + ", paused=" + paused + ", pendingMessage=" + pendingMessage + ")";
    }
}
