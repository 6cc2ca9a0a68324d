// Stand-in for Compose TextInputSession: tells the IME the field's value changed (old value, new value).
package unnamed;

public class ActionSink {
    public Object last;
    public final ValueTransform onUpdate;

    public ActionSink(ValueTransform onUpdate) {
        this.onUpdate = onUpdate;
    }

    public void update(Object oldValue, Object newValue) {
        last = newValue;
        if (onUpdate != null) onUpdate.invoke(newValue);
    }
}
