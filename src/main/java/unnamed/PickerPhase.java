package unnamed;

/**
 * Phase of a file-picker ticket: PENDING once Navigator.showImport asks a window to open the picker,
 * LAUNCHED while the picker is open, RETURNED once its result came back (FilePickerCoroutine kind 0).
 */
public enum PickerPhase {
    PENDING, LAUNCHED, RETURNED
}
