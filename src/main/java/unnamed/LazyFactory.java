package unnamed;

import cn.taldelix.nova.NovaApplication;

/**
 * The graph's lazily built parts: kind 0 the playback controller (devicesState), kind 1 the
 * hosting manager (profilesState).
 */
public final class LazyFactory implements ValueSupplier {
    public final NovaApplication application;
    public final ImportInbox2 graph;
    public final byte kind;

    public LazyFactory(NovaApplication application, ImportInbox2 graph, byte kind) {
        this.application = application;
        this.graph = graph;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return kind == 0 ? new PlaybackController(application, graph) : new HostingManager(application, graph);
    }
}
