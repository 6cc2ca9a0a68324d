/*
 * Import outcome with an imported flag plus lists of skipped and failed copies, mirrored into the
 * base class and compared by value.
 */
package unnamed;

import java.util.List;

public final class ImportReport extends ImportReportBase {
    public final boolean imported;
    public final List skipped;
    public final List copyFailed;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ImportReport) {
                ImportReport importReport = (ImportReport) obj;
                if (this.imported == importReport.imported && this.skipped.equals(importReport.skipped) && this.copyFailed.equals(importReport.copyFailed)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With imported true and two empty lists (hash 1 each), this gives (1*31 + 1)*31 + 1 =
        // 993.
        return this.copyFailed.hashCode() + ((this.skipped.hashCode() + (Integer.hashCode(this.imported ? 1 : 0) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ImportReport(imported=" + (this.imported ? 1 : 0) + ", skipped=" + this.skipped + ", copyFailed=" + this.copyFailed + ")";
    }

    public ImportReport(int imported, List list, List list2) {
        // Any nonzero count becomes true, so 0 maps to false and both 1 and 5 map to true.
        super(imported != 0, list, list2);
        this.imported = imported != 0;
        this.skipped = list;
        this.copyFailed = list2;
    }
}
