// Stand-in for Compose SpanStyle as ae2.a exposes it (c = fontWeight, d = fontStyle, e = fontSynthesis, f = fontFamily).
package unnamed;

public final class SpanStyle {
    public final x90 c;
    public final v90 d;
    public final w90 e;
    public final h92 f;

    public SpanStyle(x90 c, v90 d, w90 e, h92 f) {
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
