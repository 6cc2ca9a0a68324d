/*
 * Handles an incoming value for a PipController according to the stored kind byte, then calls
 * advance() on the controller and returns Unit.INSTANCE. Kinds 0, 1, 3 and 4 and the fall-through
 * path only cast the value before advancing, so a value of the wrong type throws
 * ClassCastException. Kind 2 is the only branch that changes controller fields.
 */
package unnamed;

/**
 * 按 kind 处理收到的事件，更新 PipController 的标志并推进其状态。
 *
 * @see SuspendAction
 */
public final class ActionDispatcher2 implements SuspendAction {

    public final byte kind;
    public final PipController viewModel;

    public ActionDispatcher2(PipController viewModel, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object handle(Object obj, Child child) {
        EmulatorSession networkCall;
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        PipController controller = this.viewModel;
        switch (kind) {
            case 0 -> {
                networkCall = (EmulatorSession) obj;
                controller.advance();
                return unit;
            }
            case 1 -> {
                ((Number) obj).longValue();
                controller.advance();
                return unit;
            }
            case 2 -> {
                boolean z = (Boolean) obj;
                // Only when settingsPip turns on while it was off, the controller is not in PiP,
                // isPlaying is true and targetChanged is false are failed and lastParams reset.
                if (z && !controller.settingsPip && !controller.inPip && controller.isPlaying && !controller.targetChanged) {
                    controller.failed = false;
                    controller.lastParams = null;
                }
                // The new flag is stored after the check above, because that check must read the
                // previous settingsPip value.
                controller.settingsPip = z;
                controller.advance();
                return unit;
            }
            case 3 -> {
                ((Boolean) obj).booleanValue();
                controller.advance();
                return unit;
            }
            case 4 -> {
                PlaybackFacts state = (PlaybackFacts) obj;
                controller.advance();
                return unit;
            }
            default -> {
            }
        }
        ((Boolean) obj).booleanValue();
        controller.advance();
        return unit;
    }
}
