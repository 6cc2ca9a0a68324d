// Stand-in for CoroutineContext (obfuscated name).
package unnamed;

public interface qv {
}
