// Stand-in for kotlin.jvm.functions.Function2 (fold operation).
package unnamed;

public interface BiOperation extends ActionCallback2 {
}
