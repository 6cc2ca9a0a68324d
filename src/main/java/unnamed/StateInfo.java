package unnamed;

import java.util.List;

/**
 * Import counts since they were last cleared, with up to eight sample file names.
 */
public final class StateInfo {
    public final int imported;
    public final int skipped;
    public final int failed;
    public final List<String> samples;
    // The same counts as the import summary reads them: count imported, label skipped, badge failed.
    public final int count, label, badge;
    public final List<String> items;
    // And as FilePickerCoroutine reads them: primary imported, secondary skipped, tertiary failed.
    public final int primaryCount, secondaryCount, tertiaryCount;

    public StateInfo(int imported, int skipped, int failed, List<String> samples) {
        this.imported = imported;
        this.skipped = skipped;
        this.failed = failed;
        this.samples = samples;
        this.count = imported;
        this.label = skipped;
        this.badge = failed;
        this.items = samples;
        this.primaryCount = imported;
        this.secondaryCount = skipped;
        this.tertiaryCount = failed;
    }

    @Override
    public String toString() {
        return "StateInfo(imported=" + imported + ", skipped=" + skipped + ", failed=" + failed + ", samples="
                + samples + ")";
    }
}
