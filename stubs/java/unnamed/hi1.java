// Stand-in for androidx.activity.OnBackPressedCallback (core): b = enabled; a() cancelled,
// b() back pressed, c() started, d() progressed.
package unnamed;

public abstract class hi1 {
    public boolean b;

    public hi1(boolean enabled) {
        this.b = enabled;
    }

    public void a() {
    }

    public abstract void b();

    public void c(BackEvent event) {
    }

    public void d(BackEvent event) {
    }
}
