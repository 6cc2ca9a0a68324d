// Stand-in for kotlin.jvm.functions.Function2.
package unnamed;

public interface ta0 extends ActionCallback2 {
}
