// Stand-in for kotlin.jvm.functions.Function2 (next delimiter match).
package unnamed;

public interface ad1 extends ActionCallback2 {
}
