package unnamed;

import java.util.UUID;

/** The layout store as the touch-layout IO thread uses it: read a target, publish a commit, ask about an operation. */
public final class TouchLayoutReader {
    public final LayoutRepository store;

    public TouchLayoutReader(LayoutRepository store) {
        if (store == null) {
            // getStore gives null on the main thread.
            throw new IllegalStateException("布局仓库只能在后台线程使用");
        }
        this.store = store;
    }

    public LoadResult read(TouchLayoutTarget target) {
        return store.load(target);
    }

    public PublishOutcome readTarget(CommitRequest request) throws java.security.NoSuchAlgorithmException {
        return store.publish(new PublishRequest(request.target, request.expected, request.id, request.content, request.source));
    }

    public LayoutStatus query(TouchLayoutTarget target, UUID operationId) {
        return store.status(target, operationId);
    }
}
