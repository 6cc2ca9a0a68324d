// Stand-in for Compose UI HitTestSource: pointer-input vs semantics hit testing.
package unnamed;

public interface HitTestKind {
    boolean accepts(Icons a0);
    boolean shouldContinue(HitResults a0, Icons a1);
    void hitTest(Icons a0, long a1, HitResults a2, int a3, boolean a4);
}
