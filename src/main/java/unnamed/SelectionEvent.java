package unnamed;

/** Something that happened to a selection action: pending, finished or failed (see SelectionUiState.lastEvent). */
public interface SelectionEvent {
}
