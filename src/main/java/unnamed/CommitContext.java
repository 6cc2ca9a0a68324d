package unnamed;

/** The edit context a commit belongs to. */
public interface CommitContext {
}
