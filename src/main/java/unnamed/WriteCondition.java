package unnamed;

/** What a confirmed write does with the tracked edit: keep it (retained) or clear it if it matches. */
public interface WriteCondition {
}
