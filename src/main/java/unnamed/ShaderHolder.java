/*
 * Declares a volatile static slot for a shared ShaderHolder, so a write to it is visible to all
 * threads.
 */
package unnamed;

public final class ShaderHolder extends TextFieldUtilsKt {

    public static volatile ShaderHolder instance;
}
