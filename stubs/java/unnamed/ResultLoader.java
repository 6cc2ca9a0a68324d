// Stand-in for Insets padding, verticalScroll, rememberScrollState helpers.
package unnamed;

public class ResultLoader {
}
