package unnamed;

/** Label formatter for joinToString: a DNS label in presentation form (RFC 1035 5.1 escapes) followed by its dot. */
public final class ak implements kotlin.jvm.functions.Function1 {
    public final byte kind;

    public ak(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object label) {
        String s = (String) label;
        StringBuilder sb = new StringBuilder(s.length() + 1);
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '.' || c == '\\') sb.append('\\');
            sb.append(c);
        }
        return sb.append('.').toString();
    }
}
