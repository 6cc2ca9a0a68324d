// Stand-in for Compose UI SemanticsPropertyKey (obfuscated name).
package unnamed;

public class c12 extends SemanticsKey {
    public c12(String name) {
        super(name);
    }
}
