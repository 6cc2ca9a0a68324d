// Stand-in for Compose UI IntrinsicMeasurable (obfuscated name).
package unnamed;

public interface o91 {
    default Object M(int a0) { return null; }
    default Object V(int a0) { return null; }
    default Object e(long a0) { return null; }
    default int X(int a0) { return 0; }
    default int f(int a0) { return 0; }
}
