/*
 * Fixed set of seven emulator commands, from quick save and load to settings.
 */
package unnamed;

public enum EmulatorAction {
    QUICK_SAVE,
    QUICK_LOAD,
    FAST_FORWARD,
    EXIT,
    MENU_BACK,
    IMPORT,
    SETTINGS
}
