// Stand-in for kotlin.text.Regex (e holds the compiled Pattern) merged with kotlin.jvm.internal.Ref.ObjectRef
// (e is the referenced value).
package unnamed;

import java.util.regex.Pattern;

public class ot1 implements java.io.Serializable {
    public Object e;

    public ot1() {
    }

    public ot1(String pattern) {
        this.e = Pattern.compile(pattern);
    }

    @Override
    public String toString() {
        return e instanceof Pattern ? e.toString() : String.valueOf(e);
    }
}
