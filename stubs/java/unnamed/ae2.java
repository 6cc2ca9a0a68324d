// Stand-in for Compose TextStyle (a = its SpanStyle).
package unnamed;

public class ae2 extends TextContent {
    public final SpanStyle a;

    public ae2() {
        this.a = new SpanStyle(null, null, null, null);
    }

    public ae2(SpanStyle a) {
        this.a = a;
        this.fontWeight = a.c;
        this.fontFamily = a.f;
        // A null style reads 0 here, where Compose gives null.
        this.fontStyle = a.d == null ? 0 : a.d.a;
    }
}
