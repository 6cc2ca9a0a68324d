// Stand-in for merged lambda (bring-into-view request).
package unnamed;

public class CallbackActions {
}
