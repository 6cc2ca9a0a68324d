/*
 * Function object that takes a ViewParent and returns that parent's own parent, one level further
 * up. PARENT_GETTER is a shared instance built with ViewParent as owner and getParent as its name
 * and signature.
 */
package unnamed;

import android.view.ViewParent;

public final class ParentGetter extends BinaryFunctionBase implements ValueTransform {
    public static final ParentGetter PARENT_GETTER = new ParentGetter(1, ViewParent.class, "getParent", "getParent()Landroid/view/ViewParent;", 0);

    public ParentGetter(int callableFlag, Class ownerClass, String name, String sig, int visibility) {
        super(callableFlag, ownerClass, name, sig, visibility);
    }

    @Override // unnamed.ValueTransform
    public final Object parentOf(Object obj) {
        ViewParent parent = (ViewParent) obj;
        // Throws NullPointerException for a null argument. A non-ViewParent argument has already
        // failed the cast with ClassCastException.
        parent.getClass();
        return parent.getParent();
    }
}
