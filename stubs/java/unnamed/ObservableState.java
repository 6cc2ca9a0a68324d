package unnamed;

// Stand-in for Compose runtime's SnapshotMutableStateImpl: reads are recorded, writes recompose the readers.
public class ObservableState extends MutableStateHolder implements le1, MutableValue, ObservableValue, RootPathNode,
        SettableState, gm1, cm1, SnapshotState {
    public final MutationPolicy policy;

    public ObservableState(Object value, MutationPolicy policy) {
        super(value);
        this.policy = policy != null ? policy : Policies.STRUCTURAL;
    }

    public ObservableState(Object value) {
        this(value, null);
    }

    @Override
    public MutationPolicy getPolicy() {
        return policy;
    }

    @Override
    public Object getValue() {
        Snapshots.read(this);
        return value;
    }

    @Override
    public void setValue(Object v) {
        synchronized (Snapshots.lock) {
            if (policy.equivalent(value, v)) return;
            value = v;
        }
        Snapshots.notifyWrite(null, this);
    }

    public void set(Object v) {
        setValue(v);
    }

    // MutableStateFlow-style update: sets when expect is null or equal to the current value.
    public boolean update(Object expect, Object v) {
        if (expect != null && !java.util.Objects.equals(expect, value)) return false;
        setValue(v);
        return true;
    }

    public Object component1() {
        return getValue();
    }

    public ValueTransform component2() {
        return new ValueTransform() {
            @Override
            public Object invoke(Object v) {
                setValue(v);
                return Unit.INSTANCE;
            }
        };
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")@" + hashCode();
    }
}
