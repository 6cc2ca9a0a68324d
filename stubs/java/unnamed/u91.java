// Stand-in for Compose UI MeasureResult (obfuscated: g = width, d = height, b = placeChildren).
package unnamed;

public interface u91 {
    int g();

    int d();

    void b();
}
