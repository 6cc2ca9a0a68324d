/*
 * Three-argument suspend step that stores a List and a Boolean in a new instance, runs it at once
 * with hp2.a, and returns the two values paired as a ul1.
 */
package unnamed;

import java.util.List;

public final class ListAndFlagSuspend extends f82 implements ua0 {
    public List list;
    public boolean flag;

    public ListAndFlagSuspend(int i, su completion) {
        super(i, completion);
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        List items = (List) obj;
        boolean flagValue = ((Boolean) obj2).booleanValue();
        // A fresh instance with arity 3 and the given continuation holds the inputs, so this
        // instance's own fields are never overwritten.
        ListAndFlagSuspend next = new ListAndFlagSuspend(3, (su) obj3);
        next.list = items;
        next.flag = flagValue;
        return next.q(hp2.a);
    }

    @Override
    public final Object q(Object obj) {
        List items = this.list;
        boolean z = this.flag;
        ps1.D(obj);
        return new ul1(items, Boolean.valueOf(z));
    }
}
