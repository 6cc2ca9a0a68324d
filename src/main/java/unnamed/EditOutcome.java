package unnamed;

/** Answer to TouchLayoutRepository.submitEdit: Accepted, Busy or a rejection. */
public interface EditOutcome {
}
