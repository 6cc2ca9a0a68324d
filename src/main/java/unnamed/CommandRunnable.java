package unnamed;

import android.util.Log;

/** Runs a posted command on the discovery's looper; a failing command is reported, not thrown. */
public final class CommandRunnable implements Runnable {
    public final ea0 command;
    public final NovaLanDiscovery discovery;
    public final byte kind;

    public CommandRunnable(ea0 command, NovaLanDiscovery discovery, byte kind) {
        this.command = command;
        this.discovery = discovery;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            command.invoke();
        } catch (RuntimeException e) {
            Log.e("NovaLanDiscovery", "LAN 发现命令失败", e);
            discovery.emitEvent(new Failure2("command", String.valueOf(e)));
        }
    }
}
