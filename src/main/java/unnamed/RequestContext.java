package unnamed;

/** The edit context a read belongs to. */
public interface RequestContext {
}
