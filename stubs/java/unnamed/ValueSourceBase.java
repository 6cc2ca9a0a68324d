// Stand-in for kotlin.Function (marker of every lambda).
package unnamed;

public interface ValueSourceBase extends kotlin.Function {
}
