package unnamed;

/** Whoever reads pad-button maps with JsonValueParser's (scope, json) constructor (Store, through StoreApi). */
public interface ParseScope {
}
