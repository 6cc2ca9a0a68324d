package unnamed;

/** Common type of the LAN ParseResult variants. */
public interface ParseResult {
}
