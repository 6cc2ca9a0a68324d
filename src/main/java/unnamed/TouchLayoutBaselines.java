/*
 * Pairs a console baseline with an optional game baseline for a touch layout, checked at
 * construction: the console target may carry no game hash, and a game baseline, when present, must
 * have a game hash and the same systemRaw and mode as the console. equals, hashCode and toString
 * cover both fields, treating a null game as a value.
 */
package unnamed;

public final class TouchLayoutBaselines {
    public final PainterSource console;
    public final PainterSource game;

    public TouchLayoutBaselines(PainterSource console, PainterSource game) {
        this.console = console;
        this.game = game;
        // Each failed check calls Checks.fail; the following throw null means construction never
        // completes even if fail returns.
        if (console.getTarget().gameSha256 != null) {
            Checks.fail("主机基线不能携带游戏身份");
            throw null;
        }
        if (game != null && (game.getTarget().gameSha256 == null || game.getTarget().systemRaw != console.getTarget().systemRaw || game.getTarget().mode != console.getTarget().mode)) {
            Checks.fail("游戏基线必须属于同机型同模式");
            throw null;
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TouchLayoutBaselines)) {
            return false;
        }
        TouchLayoutBaselines touchLayoutBaselines = (TouchLayoutBaselines) other;
        return this.console.equals(touchLayoutBaselines.console) && Equality.equal(this.game, touchLayoutBaselines.game);
    }

    public int hashCode() {
        int result = this.console.hashCode();
        // A null game contributes 0, so a console hash of 5 with no game gives 155.
        return (result * 31) + (this.game == null ? 0 : this.game.hashCode());
    }

    public String toString() {
        return "TouchLayoutBaselines(console=" + this.console + ", game=" + this.game + ')';
    }
}
