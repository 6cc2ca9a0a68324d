/*
 * Deferred action that, on get, pushes the captured GameConfig into the captured ObservableValue
 * and returns the shared unit result.
 */
package unnamed;

public final class ConfigWriter implements ea0 {
   public final byte kind;
   public final GameConfig config;
   public final ObservableValue state;

   public ConfigWriter(GameConfig config, ObservableValue state, byte kind) {
      this.kind = kind;
      this.config = config;
      this.state = state;
   }

   @Override
   public final Object get() {
      byte kind = this.kind;
      UnitResult unit = UnitResult.INSTANCE;
      GameConfig config = this.config;
      ObservableValue state = this.state;
      // Case 0 and every other kind run the same steps, so kind never changes what get does or
      // returns.
      switch (kind) {
         case 0: {
            SharedDefaults entry = SharedDefaults.instance;
            state.setValue(config);
            return unit;
         }
         default: {
            SharedDefaults entry = SharedDefaults.instance;
            state.setValue(config);
            return unit;
         }
      }
   }
}
