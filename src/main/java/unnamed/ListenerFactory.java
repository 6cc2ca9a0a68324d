package unnamed;

/**
 * Click actions of the settings, licence and about pages: kinds 0 and 1 are the navigator's pop
 * (a reference to DelimitedStringList.pop), kind 2 opens a route that carries its arguments (the
 * input pages' "player/N", "keymap/S/N" ...; the fixed pages are RouteAction's ids).
 */
public final class ListenerFactory extends BaseFunction implements FrameTask, ValueSupplier {
    public final Object receiver;
    public final byte kind;
    public final String route;

    public ListenerFactory(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity);
        this.receiver = receiver;
        this.kind = kind;
        this.route = null;
    }

    public ListenerFactory(DelimitedStringList navigator, String route) {
        super(0);
        this.receiver = navigator;
        this.kind = 2;
        this.route = route;
    }

    @Override
    public Object invoke() {
        if (kind == 2) {
            ((DelimitedStringList) receiver).append(route);
        } else {
            ((DelimitedStringList) receiver).removeLast();
        }
        return Unit.INSTANCE;
    }
}
