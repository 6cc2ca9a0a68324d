// Stand-in for ColorSchemeKeyTokens.
package unnamed;

public enum ColorToken {
    ;
}
