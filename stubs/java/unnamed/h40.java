package unnamed;

// Stand-in for kotlinx.coroutines.internal.Symbol (NO_THREAD_ELEMENTS).
public class h40 extends MarkerSymbol {
    public h40(String symbol) {
        super(symbol);
    }
}
