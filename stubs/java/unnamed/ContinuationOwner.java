package unnamed;

// Stand-in for the owner of a suspend function taking a float (process).
public abstract class ContinuationOwner {
    public abstract Object process(float value, ValueContinuation continuation);
}
