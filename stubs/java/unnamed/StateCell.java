package unnamed;

// Stand-in for kotlinx.coroutines.flow.MutableStateFlow (the methods of all its names here).
public interface StateCell extends Dependency, Flow2, Source {
    Object getValue();

    void setValue(Object value);

    void i(Object value);

    boolean compareAndSet(Object expect, Object update);

    boolean updateState(Object expect, Object value);

    boolean setValue(Object expect, Object value);

    boolean replace(Object expect, Object value);

    boolean update(Object expect, Object value);

    boolean j(Object expect, Object value);

    boolean emit(Object expect, Object value);

    Object h(Object value, Object continuation);
}
