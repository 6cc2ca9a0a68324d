package unnamed;

import java.util.List;

/** The import report dialog's title (tag 22, from the report) and text (tag 23, the summary lines) (R8 name). */
public final class z implements ta0 {
    public final Object value;
    public final byte tag;

    public z(Object value, byte tag) {
        this.value = value;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        if (tag == 22) {
            ImportReport report = (ImportReport) value;
            LibraryUi.text(LibraryUi.str(report.copyFailed.isEmpty() ? R.string.import_finished : R.string.import_finished_with_errors, c), c);
        } else {
            LibraryUi.text(String.join("\n", (List<String>) value), c);
        }
        return Unit.INSTANCE;
    }
}
