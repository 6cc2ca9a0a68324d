package unnamed;

/** A float state that a collector writes each value it gets into (ActionTask's default kind). */
public final class FloatSink {
    public final MutableState sink;

    public FloatSink(MutableState sink) {
        this.sink = sink;
    }
}
