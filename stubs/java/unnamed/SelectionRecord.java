// Stand-in for EmojiCompat internal metadata/processor record (uncertain).
package unnamed;

public class SelectionRecord {
}
