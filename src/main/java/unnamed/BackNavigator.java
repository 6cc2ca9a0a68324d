package unnamed;

import java.util.ArrayList;

/** The app's screen stack: back pops it, and the back callback stays on only while more than the root is left. */
public final class BackNavigator {
    public final ArrayList<Object> stack = new ArrayList<>();

    public BackNavigator(Object root) {
        stack.add(root);
    }

    public void push(Object screen, BackCallbackStack callback) {
        stack.add(screen);
        callback.setEnabled(true);
    }

    public Object current() {
        return stack.get(stack.size() - 1);
    }

    public void dispatchBack(BackCallbackStack callback) {
        if (stack.size() > 1) {
            stack.remove(stack.size() - 1);
        }
        callback.setEnabled(stack.size() > 1);
    }
}
