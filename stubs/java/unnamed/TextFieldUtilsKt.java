// Stand-in for text field helper facade; misused as ShaderHolder base.
package unnamed;

public class TextFieldUtilsKt {
}
