package unnamed;

/** A coroutine scope that also keys the values retained in it. */
public interface ScopeRegistry extends zv {
}
