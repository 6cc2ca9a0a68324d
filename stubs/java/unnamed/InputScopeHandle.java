// Stand-in for merged lambda/adapter wrapping drag scope.
package unnamed;

public class InputScopeHandle {
}
