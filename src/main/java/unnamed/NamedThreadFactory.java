/*
 * Makes daemon threads named by kind. Kinds 0 to 2 each have their own name; any other kind,
 * including the 3 set by the LanHostRuntime constructor, gets the host-runtime name.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final byte kind;

    public NamedThreadFactory(byte kind) {
        this.kind = kind;
    }

    public NamedThreadFactory(LanHostRuntime runtime) {
        this.kind = 3;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        byte k = this.kind;
        String name;
        switch (k) {
            case 0:
                name = "Nova-host-identity";
                break;
            case 1:
                name = "Nova LAN deadline";
                break;
            case 2:
                name = "Nova LAN reconnect";
                break;
            default:
                name = "Nova-LAN-host-runtime";
                break;
        }

        Thread thread = new Thread(runnable, name);
        // Daemon threads do not keep the JVM running once only daemon threads remain.
        thread.setDaemon(true);
        return thread;
    }
}
