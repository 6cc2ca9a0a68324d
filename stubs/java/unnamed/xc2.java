// Stand-in for Compose TextFieldValue (a = text, b = selection, c = composition); the int is the default-argument mask.
package unnamed;

public final class xc2 extends TextFieldValue {
    public final te a;
    public final long b;
    public final td2 c;

    public xc2(int mask, long selection, String text) {
        this(new te(text), (mask & 2) != 0 ? 0L : selection, null);
    }

    public xc2(AnnotatedString text, long selection, TextRange composition) {
        super(te.of(text), selection, composition);
        this.a = (te) annotatedString;
        this.b = this.selection;
        this.c = this.composition == null ? null : new td2(this.composition.packed);
    }
}
