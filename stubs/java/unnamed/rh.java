// Stand-in for the back dispatcher owner reference used by compose BackHandler.
package unnamed;

public class rh {
    public yf a;
    public NavigationOwner b;

    public rh(yf a, NavigationOwner b) {
        this.a = a;
        this.b = b;
    }
}
