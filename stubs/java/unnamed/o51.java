// Stand-in for androidx.lifecycle.LifecycleOwner (obfuscated name).
package unnamed;

public interface o51 {
    r51 g();
}
