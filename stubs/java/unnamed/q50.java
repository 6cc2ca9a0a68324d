// Stand-in for EnumEntries: list of enum entries.
package unnamed;

public interface q50 {
}
