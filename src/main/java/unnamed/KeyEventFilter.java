/*
 * Two behaviours, chosen by kind. Kind 0 filters key events. Back and Escape call the supplier on
 * release. Other keys count only when their gamepad origin matches flag, and their codes go to the
 * transform on a first press. Kind 1 is an effect on MainActivity. It hides the system bars and
 * sets window flag 128 when a session exists or flag is set; otherwise it shows the bars and
 * clears the flag. It returns EffectResult(2).
 */
package unnamed;

import android.os.Build;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

import cn.taldelix.nova.MainActivity;

public final class KeyEventFilter implements ValueTransform {
    public final byte kind;
    public final Object owner;
    public final Object callback;
    public final boolean flag;

    /**
     * Kind 0: owner is the supplier run for Back and Escape, and callback receives the forwarded
     * key codes.
     */
    public KeyEventFilter(ValueSupplier valueSupplier, boolean z, ValueTransform valueTransform) {
        this.kind = (byte) 0;
        this.owner = valueSupplier;
        this.flag = z;
        this.callback = valueTransform;
    }

    @Override // unnamed.ValueTransform
    public final Object invoke(Object obj) {
        byte b = this.kind;
        boolean z = this.flag;
        Object obj2 = this.callback;
        Object obj3 = this.owner;
        switch (b) {
            case 0:
                KeyEvent keyEvent = (KeyEvent) obj;
                keyEvent.getClass();
                // Back and Escape are always consumed; the supplier runs on key release
                if (keyEvent.getKeyCode() == 4 || keyEvent.getKeyCode() == 111) {
                    if (keyEvent.getAction() == 1) {
                        ((ValueSupplier) obj3).invoke();
                    }
                } else {
                    InputDevice device = keyEvent.getDevice();
                    // Gamepad or joystick source, or a gamepad button code
                    boolean z2 = device != null && ((device.getSources() & 1025) == 1025 || (device.getSources() & 16777232) == 16777232);
                    // If the device check fails, the key code alone decides, so a gamepad button
                    // from a device without gamepad sources still counts.
                    if (!z2) {
                        z2 = KeyEvent.isGamepadButton(keyEvent.getKeyCode());
                    }
                    // A mismatch returns FALSE and leaves the event unconsumed. For example, a
                    // keyboard key while flag is true.
                    if (z != z2) {
                        return Boolean.FALSE;
                    }
                    // Only a first press is forwarded: action 0 with repeat count 0. With flag
                    // true, only gamepad buttons or codes among KeyBindings.defaultMap's values
                    // pass, and 106 is excluded. With flag false, this part of the test passes.
                    if ((((KeyEvent.isGamepadButton(keyEvent.getKeyCode()) || KeyBindings.defaultMap.values().contains(Integer.valueOf(keyEvent.getKeyCode()))) && keyEvent.getKeyCode() != 106) || !z) && keyEvent.getAction() == 0 && keyEvent.getRepeatCount() == 0) {
                        ((ValueTransform) obj2).invoke(Integer.valueOf(keyEvent.getKeyCode()));
                    }
                }
                // Matched keys return TRUE even when nothing was forwarded, such as a repeat or a
                // key release.
                return Boolean.TRUE;
            default:
                EffectScope effectScope = (EffectScope) obj;
                int i = MainActivity.EMPTY_INT;
                effectScope.getClass();
                Window window = ((MainActivity) obj3).getWindow();
                View decorView = ((MainActivity) obj3).getWindow().getDecorView();
                // SDK 35 and above get InsetsControllerApi35. Older versions get
                // InsetsControllerImpl. Both wrap the same window and decor view.
                InsetsControllerImpl insetsController = Build.VERSION.SDK_INT >= 35 ? new InsetsControllerApi35(window, new ViewInsets(decorView)) : new InsetsControllerImpl(window, new ViewInsets(decorView));
                // Without a session and flag the system bars are shown and the screen may turn off
                if (((EmulatorSession) obj2) == null && !z) {
                    ((WindowInsetsController) insetsController.controller).show(519);
                    ((MainActivity) obj3).getWindow().clearFlags(128);
                } else {
                    // applyBehavior is called only on the hiding path, before the bars are hidden.
                    insetsController.applyBehavior();
                    ((WindowInsetsController) insetsController.controller).hide(519);
                    ((MainActivity) obj3).getWindow().addFlags(128);
                }
                return new EffectResult((byte) 2);
        }
    }

    /**
     * Kind 1: owner is the activity. callback is the session, which may be null; null together
     * with a false flag selects the showing path.
     */
    public KeyEventFilter(MainActivity mainActivity, EmulatorSession emulatorSession, boolean z) {
        this.kind = (byte) 1;
        this.owner = mainActivity;
        this.callback = emulatorSession;
        this.flag = z;
    }
}
