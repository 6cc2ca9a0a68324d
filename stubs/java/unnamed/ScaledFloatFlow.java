// Stand-in for a Compose Material producer of floats: values go through converter, then into sink
// (a kotlinx channel that a collector reads).
package unnamed;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

public final class ScaledFloatFlow {
    public final Converter converter;
    public final Sink sink = new Sink();

    public ScaledFloatFlow(FloatConverter converter) {
        this.converter = new Converter(converter);
    }

    public static final class Converter {
        final FloatConverter f;

        Converter(FloatConverter f) {
            this.f = f;
        }

        // An unset value (null) is sent as null.
        public Float convert(Float value) {
            return value == null ? null : f.convertIn(value);
        }
    }

    public static final class Sink {
        public final Channel<Object> channel = ChannelKt.Channel(Channel.UNLIMITED, null, null);

        // suspend fun send(value): continuation first, as the callers pass it.
        public Object send(Object continuation, Object value) {
            return Kx.await(continuation, k -> channel.send(value, k));
        }
    }
}
