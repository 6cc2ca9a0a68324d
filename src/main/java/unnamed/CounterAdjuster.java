/*
 * Increments or decrements an int counter on a target object. The kind byte, fixed at
 * construction, chooses the field: kind 0 casts the target to tf0 and uses A, and any other kind
 * casts it to o52 and uses k. A target that does not match its kind throws ClassCastException.
 */
package unnamed;

public final class CounterAdjuster {
    public final byte kind;
    public final Object target;

    public CounterAdjuster(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void decrement() {
        byte kind = this.kind;
        Object target = this.target;
        switch(kind) {
            case 0:
                --((tf0)target).A;
                return;
            default:
                --((o52)target).k;
        }
    }

    public final void increment() {
        byte kind = this.kind;
        Object target = this.target;
        switch(kind) {
            case 0:
                ++((tf0)target).A;
                return;
            default:
                ++((o52)target).k;
        }
    }

}
