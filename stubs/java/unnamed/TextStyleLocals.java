// Stand-in for LocalTextStyle/LocalTypography composition locals.
package unnamed;

public class TextStyleLocals {
}
