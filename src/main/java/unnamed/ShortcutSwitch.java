package unnamed;

/**
 * Case numbers of the shortcut actions by EmulatorAction ordinal: 1 and 2 (import, settings) are
 * library actions, the others act on a local game.
 */
public final class ShortcutSwitch {
    public static final int[] $SwitchMap$unnamed$uf = new int[EmulatorAction.values().length];

    static {
        $SwitchMap$unnamed$uf[EmulatorAction.IMPORT.ordinal()] = 1;
        $SwitchMap$unnamed$uf[EmulatorAction.SETTINGS.ordinal()] = 2;
        $SwitchMap$unnamed$uf[EmulatorAction.QUICK_SAVE.ordinal()] = 3;
        $SwitchMap$unnamed$uf[EmulatorAction.QUICK_LOAD.ordinal()] = 4;
        $SwitchMap$unnamed$uf[EmulatorAction.FAST_FORWARD.ordinal()] = 5;
        $SwitchMap$unnamed$uf[EmulatorAction.EXIT.ordinal()] = 6;
        $SwitchMap$unnamed$uf[EmulatorAction.MENU_BACK.ordinal()] = 7;
    }

    private ShortcutSwitch() {
    }
}
