// Stand-in for the text field HandleState and selection CrossStatus values, one interface as the callers use them.
package unnamed;

public interface HandleState extends ReservationResult {
    HandleState None = new Named("None"), Selection = new Named("Selection"), Cursor = new Named("Cursor"),
            CROSSED = new Named("CROSSED"), NOT_CROSSED = new Named("NOT_CROSSED"), COLLAPSED = new Named("COLLAPSED");

    final class Named implements HandleState {
        final String name;

        Named(String name) { this.name = name; }

        @Override
        public String toString() { return name; }
    }
}
