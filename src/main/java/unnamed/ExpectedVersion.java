package unnamed;

/** The version a publish expects to replace: NoVersion or KnownVersion. */
public interface ExpectedVersion {
}
