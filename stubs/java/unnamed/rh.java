// Stand-in for the back dispatcher owner reference used by compose BackHandler.
package unnamed;

public class rh {
    public yf a;
    public Dispatcher b;

    public rh(yf a, Dispatcher b) {
        this.a = a;
        this.b = b;
    }
}
