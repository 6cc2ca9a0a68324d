package unnamed;

/** The library's sort order, stored under "library.sortOrder" by key: recently played first, or by name. */
public enum SortOrder implements t52 {
    RECENT("recent", R.string.library_sort_recent),
    NAME("name", R.string.library_sort_name);

    public final String key;
    public final int label;

    SortOrder(String key, int label) {
        this.key = key;
        this.label = label;
    }
}
