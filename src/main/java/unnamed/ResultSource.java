package unnamed;

/** A source whose result is worked out on demand (TaskDispatcher kind 5 hands it on). */
public interface ResultSource {
    Object resolve();
}
