// Stand-in for Compose UI merged Function0 lambdas: the LayoutNode constructor (0) and
// rememberSaveable state initialisers (3..6).
package unnamed;

public class oz0 implements NodeFactory, ea0 {
    public final byte tag;

    public oz0(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        switch (tag) {
            case 0: return new Icons();
            case 3: return gs1.p(null);
            case 4: return gs1.p("");
            case 5:
            case 6: return gs1.p(Boolean.FALSE);
            default: throw new IllegalStateException("oz0 tag " + tag);
        }
    }
}
