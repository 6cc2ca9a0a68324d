package unnamed;

import java.util.List;

/** An import report under the names the library's report dialog reads: a anything skipped, b the added names, c the failed ones. */
public abstract class ImportReportBase {
    public final boolean a;
    public final List b;
    public final List c;

    protected ImportReportBase(boolean a, List b, List c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
