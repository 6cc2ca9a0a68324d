package unnamed;

import cn.taldelix.nova.MainActivity;

/**
 * The active window (resumed, top-resumed and focused) holds the registry's focus, with a newer stamp
 * each time; its input state is then refreshed (MainActivity.refreshInputState reads that focus: the
 * LAN scan and a guest's keys run only in the focused window).
 */
public final class WindowFocus {
    private WindowFocus() {
    }

    public static void compose(MainActivity activity, UiComposer composer) {
        WindowRegistry registry = activity.getGraph().bindingManager.registry;
        Object active = activity.activeState.getValue();
        SocketUtils.launchedEffect(new Object[] {active}, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, k) -> {
            RoomRequest token = activity.windowToken;
            if ((Boolean) activity.activeState.getValue() && token != null && registry.isCurrent(token) && !registry.isFocused(token)) {
                registry.focus = new FocusStamp(token, ++registry.focusCounter);
                registry.focusedId = token.windowId;
                activity.refreshInputState();
            }
            return Unit.INSTANCE;
        }, composer);
    }
}
