/*
 * Holds either a plain value (kind 0, set through the public field) or a compiled regex (kind 1),
 * and toString prints that value or the pattern's source. createSequence pairs a holder with an
 * input string in a BranchTask and wraps it in a TraversalSource that steps with
 * MatchResultNextFunction.NEXT.
 */
package unnamed;

import java.io.Serializable;
import java.util.regex.Pattern;

public final class PatternHolder implements Serializable {
    public final byte kind;
    public Object value;

    public PatternHolder() {
        this.kind = 0;
    }

    public static TraversalSource createSequence(PatternHolder patternHolder, String str) {
        PatternHolder patternHolder2 = patternHolder;
        String str2 = str;
        // Calling length here rejects a null input with NullPointerException before anything is
        // built.
        if (0 > str2.length()) {
            throw new IndexOutOfBoundsException("Start index out of bounds: " + 0 + ", input length: " + str2.length());
        }
        BranchTask branchTask = new BranchTask(patternHolder2, str2, (byte) 15);
        MatchResultNextFunction next = MatchResultNextFunction.NEXT;
        return new TraversalSource(branchTask, next, (byte) 2);
    }

    @Override
    public final String toString() {
        byte b = this.kind;
        Object obj = this.value;
        switch (b) {
            case 0:
                // While value is unset, kind 0 prints "null".
                return String.valueOf(obj);
            default:
                String pattern = ((Pattern) obj).toString();
                pattern.getClass();
                return pattern;
        }
    }

    public PatternHolder(String str) {
        this.kind = 1;
        Pattern compile = Pattern.compile(str);
        compile.getClass();
        this.value = compile;
    }
}
