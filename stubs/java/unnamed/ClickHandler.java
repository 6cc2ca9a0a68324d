// Stand-in for merged click lambda in dropdown menu.
package unnamed;

public class ClickHandler {
}
