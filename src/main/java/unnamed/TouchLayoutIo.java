package unnamed;

/**
 * The touch-layout IO thread's work: takes requests from the repository's queue, a write before a
 * read, runs them against the layout store and publishes their results as repository state. A read
 * result is published only while it is still the latest read.
 */
public final class TouchLayoutIo {
    private TouchLayoutIo() {
    }

    public static void run(TouchLayoutRepository repository) throws InterruptedException {
        RequestQueue queue = repository.editLog;
        while (true) {
            QueuedRequest request = queue.take();
            try {
                if (request.spec instanceof ReadSpec) {
                    ReadStatus status = read(repository.getStore(), (ReadSpec) request.spec);
                    if (queue.isCurrent(request)) {
                        repository.updateReadState(request, status, true);
                    }
                } else {
                    repository.updateWriteState(request, write(repository.getStore(), (ExtendedSpec) request.spec), true);
                }
            } catch (Exception e) {
                Logger.warn("布局操作失败: " + e);
                if (!(request.spec instanceof ReadSpec)) {
                    repository.updateWriteState(request, new WriteFailed(null, e), true);
                }
            } finally {
                queue.complete(request);
            }
        }
    }

    /** Loads the layout a session saves to, with the console's and (for one game) the game's baselines. */
    static ReadStatus read(LayoutRepository store, ReadSpec spec) {
        LayoutSession session = spec.session;
        LoadResult console = store.load(session.consoleTarget);
        LoadResult game = session.gameTarget == null ? null : store.load(session.gameTarget);
        TouchLayoutBaselines baselines = new TouchLayoutBaselines(source(session.consoleTarget, console),
                game == null ? null : source(session.gameTarget, game));
        LoadResult shown = game != null && !(game instanceof MissingResult) ? game : console;
        return new ReadError(spec.requestId, session, session.saveTarget(), (ValidationResult) shown, baselines);
    }

    /** What a later save of target must expect: the stored revision, nothing stored, or any revision. */
    static PainterSource source(TouchLayoutTarget target, LoadResult loaded) {
        if (loaded instanceof ValidResult) {
            return new Revision(target, new LayoutValue(((ValidResult) loaded).record.version));
        }
        return loaded instanceof MissingResult ? new NoPainter(target) : new PlainPainter(target);
    }

    static WriteStatus write(LayoutRepository store, ExtendedSpec spec) throws Exception {
        if (spec instanceof CommitRecord) {
            CommitRequest request = ((CommitRecord) spec).request;
            PublishOutcome outcome = store.publish(new PublishRequest(request.target, request.expected, request.id, request.content, request.source));
            return outcome instanceof Published && request instanceof EditRequest
                    ? new ConfirmedWrite((EditRequest) request, spec.condition()) : new WriteFailed(outcome, null);
        }
        Query query = (Query) spec;
        LayoutStatus status = store.status(query.target, query.operationId);
        return new WriteFailed(status, null);
    }
}
