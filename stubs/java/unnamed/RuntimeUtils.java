// Stand-in for mixed static helpers (throwOnFailure, writeBytes, rememberSaveable).
package unnamed;

public final class RuntimeUtils {
}
