// Stand-in for Compose UI PaddingValues.
package unnamed;

public interface pl1 {
}
