package unnamed;

// Stand-in for Compose runtime's Composition (what a view composes into); Composition implements it.
public interface CompositionHost {
    void setContent(Object content);

    void dispose();

    // recordWriteOf: a state written outside composition.
    void record(Object value);
}
