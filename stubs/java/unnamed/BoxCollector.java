package unnamed;

// Stand-in for a suspend collector of the flow internals (process = emit).
public abstract class BoxCollector {
    public abstract Object process(Object value, lk continuation);
}
