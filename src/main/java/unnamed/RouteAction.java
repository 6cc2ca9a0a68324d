/*
 * Runs one navigation step chosen by routeId. Ids 0 to 3 push document pages and 5 to 11 push
 * screen routes. Id 4 pops the last entry. Every other value, including 12 and negative bytes,
 * pushes "swipe/left". Each call returns UnitValue.INSTANCE, so the action produces no value of
 * its own.
 */
package unnamed;

/**
 * Navigates to a fixed route, or back for id 4, depending on the route id.
 */
public final class RouteAction implements FrameTask {

    public final byte routeId;
    public final DelimitedStringList navigator;

    public RouteAction(DelimitedStringList navigator, byte routeId) {
        this.routeId = routeId;
        this.navigator = navigator;
    }

    @Override
    public final Object get() {
        byte id = this.routeId;
        UnitValue navTarget = UnitValue.INSTANCE;
        DelimitedStringList nav = this.navigator;
        // Routes are pushed with append, so repeated calls stack entries. Only id 4 calls
        // removeLast.
        switch (id) {
            case (byte) 0:
                nav.append("doc/terms");
                return navTarget;
            case (byte) 1:
                nav.append("doc/service");
                return navTarget;
            case (byte) 2:
                nav.append("doc/privacy");
                return navTarget;
            case (byte) 3:
                nav.append("doc/licenses");
                return navTarget;
            case (byte) 4:
                nav.removeLast();
                return navTarget;
            case (byte) 5:
                nav.append("video");
                return navTarget;
            case (byte) 6:
                nav.append("swipe");
                return navTarget;
            case (byte) 7:
                nav.append("about");
                return navTarget;
            case (byte) 8:
                nav.append("controllers");
                return navTarget;
            case (byte) 9:
                nav.append("layouts");
                return navTarget;
            case (byte) 10:
                nav.append("pad");
                return navTarget;
            case (byte) 11:
                nav.append("swipe/right");
                return navTarget;
            default:
                nav.append("swipe/left");
                return navTarget;
        }
    }
}
