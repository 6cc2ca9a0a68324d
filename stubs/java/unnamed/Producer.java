// Stand-in for Function0-like producer (also used as Flow.collect).
package unnamed;

public interface Producer {
}
