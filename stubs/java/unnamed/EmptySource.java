package unnamed;

// Stand-in for kotlinx.coroutines.flow.EmptyFlow.
public final class EmptySource implements Dependency {
    public static final EmptySource INSTANCE = new EmptySource();

    @Override
    public Object runStep(SuspendAction collector, Resumable continuation) {
        return Unit.INSTANCE;
    }
}
