package unnamed;

/** A refusal that comes from the core's ROM identification (its database or the ROM itself). */
public abstract class ErrorReason extends CodedError {
    protected ErrorReason(String code) {
        super(code);
    }
}
