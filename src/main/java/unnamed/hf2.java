package unnamed;

/** A task whose a() BackgroundActionContinuation kind 1 runs (R8 name). */
public interface hf2 {
    Object a();
}
