// Stand-in for kotlin.jvm.functions.Function2.
package unnamed;

public interface HostTransport extends ActionCallback2 {
}
