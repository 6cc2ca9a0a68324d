package unnamed;

/** An import or identification refusal named by a short code, such as "rom-unparsable". */
public abstract class CodedError {
    public final String code;

    protected CodedError(String code) {
        this.code = code;
    }
}
