package unnamed;

/** Phase of a file-picker ticket: REQUESTED once Navigator.showImport asks a window to open the picker. */
public enum PickerPhase {
    REQUESTED
}
