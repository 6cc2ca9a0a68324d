/*
 * Runs one of several emulator-session actions, chosen by a kind byte, when a value arrives. Kinds
 * 0 to 2 only check the value's type and then resync input state. Kind 3 sends a video option to
 * native code through the preview session, and the default kind abandons audio and refreshes the
 * pause state.
 */
package unnamed;

import cn.taldelix.nova.core.NativeBridge;

import java.util.List;

public final class StateAction implements SuspendAction {
    public final byte kind;
    public final EmulatorSession nativeSession;

    public StateAction(EmulatorSession emulatorSession, byte kind) {
        this.kind = kind;
        this.nativeSession = emulatorSession;
    }

    @Override
    public final Object handle(Object value, Child child) {
        // Kind 0 expects an InputConfigData and kinds 1 and 2 a List; the casts only check the
        // type, since the value itself is not passed on.
        byte kind = this.kind;
        EmulatorSession emulatorSession = this.nativeSession;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                InputConfigData inputConfigData = (InputConfigData) value;
                emulatorSession.syncInputState();
                return unit;
            }
            case 1: {
                List list = (List) value;
                emulatorSession.syncInputState();
                return unit;
            }
            case 2: {
                List list2 = (List) value;
                emulatorSession.syncInputState();
                return unit;
            }
            case 3: {
                AdSize adSize = (AdSize) value;
                // Native code is reached only when a preview session exists and is open; the flag
                // is true only for AdSize.PIXEL_ALIGNED.
                PreviewSession previewSession = emulatorSession.nativeSession;
                if (previewSession != null) {
                    if (!previewSession.isOpen()) {
                        previewSession = null;
                    }
                    if (previewSession != null) {
                        NativeBridge.nativeSetVideoOptions(previewSession.requirePtr(), adSize == AdSize.PIXEL_ALIGNED);
                    }
                }
                return unit;
            }
            default: {
                ((Boolean) value).getClass();
                emulatorSession.audioAbandon();
                // Audio focus is abandoned before the pause state is refreshed.
                emulatorSession.updatePauseState();
                return unit;
            }
        }
    }
}
