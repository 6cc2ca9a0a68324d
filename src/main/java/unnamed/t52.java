package unnamed;

/** The library's sort order (R8 name; SortOrder's constants implement it). */
public interface t52 {
    int ordinal();
}
