package unnamed;

/**
 * One small task class for many call sites; kind chooses what run (or get, as a Function0) does
 * with the two captured values:
 * 3 sends the target (second) to the animation's channel; 9 runs the draw block of a drawing node
 * on its cache scope; 13 and 15 read the pinnable container into the ObjectRef; 16 takes a
 * renderer's state listener off the session again; 18 drops the closing window's handoff token
 * and answers whether that window is still known; 19 takes the presentation's exit listener off
 * the PiP controller again; 20, 21 and 22 are game-screen bar actions (LAN panel, gestures,
 * layout editing); 26 selects an item; 28 and 29 send a guest's input and media options.
 * cancel undoes a registration (16, 19) at once and keeps any later run from acting.
 */
public class ActionTask2 implements ValueSupplier, Runnable {
    public final Object first;
    public final Object second;
    public final byte kind;
    public boolean cancelled;

    public ActionTask2(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 3:
                ((ChannelBuffer) first).trySend(second);
                return Unit.INSTANCE;
            case 9: {
                DrawingNode node = (DrawingNode) first;
                node.drawContent.invoke(second);
                return Unit.INSTANCE;
            }
            case 13:
            case 15:
                // No composition here provides a pinnable container, so the read gives null,
                // as Compose's LocalPinnableContainer does by default.
                ((ObjectRef) first).element = null;
                return Unit.INSTANCE;
            case 16: {
                EmulatorSession renderer = (EmulatorSession) first;
                EmulatorSession.checkMainThread();
                if (renderer.stateListener == second) {
                    renderer.stateListener = null;
                    renderer.lastState = null;
                }
                return Unit.INSTANCE;
            }
            case 18: {
                GameWindowManager manager = (GameWindowManager) first;
                RoomRequest request = ((WindowToken) second).id;
                manager.cancelToken(request);
                return manager.registry.contains(request);
            }
            case 19: {
                PipController host = (PipController) first;
                if (host.onExitListener == second) {
                    host.onExitListener = null;
                }
                return Unit.INSTANCE;
            }
            case 20:
                ((Disposable) first).dispose();
                // The game's LAN button acts as the library's host button on the graph.
                new kf((ImportInbox2) second, (byte) 2).invoke();
                return Unit.INSTANCE;
            case 21:
                ((Disposable) first).dispose();
                ((MutableState) second).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 22:
                // While this screen holds the game, the layout editor takes over the screen (the panel waits hidden).
                if (Boolean.TRUE.equals(((ValueSupplier) first).invoke())) {
                    ((MutableState) second).setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 26:
                ((MutableState) second).setValue(first);
                return Unit.INSTANCE;
            case 28:
                ((ConnectionDriver) first).sendInput(((Number) second).intValue());
                return Unit.INSTANCE;
            case 29:
                ((ConnectionDriver) first).sendOptions((Payload) second);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ActionTask2 kind " + kind);
        }
    }

    @Override
    public void run() {
        if (!cancelled) {
            invoke();
        }
    }

    public void execute() {
        run();
    }

    public void cancel() {
        if (cancelled) {
            return;
        }
        if (kind == 16 || kind == 19) {
            invoke();
        }
        cancelled = true;
    }
}
