// Stand-in for a navigation event callback registered in a back dispatcher (yf): a = info,
// b = enabled; a() cancelled, b() completed, c() started, d() progressed.
package unnamed;

public abstract class of1 {
    public ii1 a;
    public boolean b = true;
    public yf dispatcher;

    public void a() {
    }

    public abstract void b();

    public void c(mf1 event) {
    }

    public void d(mf1 event) {
    }

    public final void f(boolean enabled) {
        if (b != enabled) {
            b = enabled;
            if (dispatcher != null) {
                dispatcher.update();
            }
        }
    }

    public void release() {
        yf d = dispatcher;
        if (d != null) {
            d.remove(this);
        }
    }
}
