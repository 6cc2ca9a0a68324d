package unnamed;

/** The route picture a RouteController update leaves. */
public interface RouteResult {
}
