// Stand-in for Compose UI value stored in ParagraphStyleProvider record.
package unnamed;

public class StyleSource {
}
