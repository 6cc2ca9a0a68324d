// Stand-in for kotlin.jvm.functions.Function5.
package unnamed;

public interface Function5 extends kotlin.jvm.functions.Function5, ValueSourceBase {
}
