package unnamed;

// Stand-in for kotlinx.coroutines.internal.Symbol (RESUME_TOKEN).
public class ResumeToken extends MarkerSymbol {
    public ResumeToken(String symbol) {
        super(symbol);
    }
}
