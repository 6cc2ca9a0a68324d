// Stand-in for kotlinx-coroutines-android's AndroidDispatcherFactory: Dispatchers.Main is the main looper's dispatcher.
package kotlinx.coroutines.android;

import java.util.List;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class AndroidDispatcherFactory implements MainDispatcherFactory {
    @Override
    public int getLoadPriority() {
        return Integer.MAX_VALUE / 2;
    }

    @Override
    public MainCoroutineDispatcher createDispatcher(List<? extends MainDispatcherFactory> allFactories) {
        return unnamed.MainDispatcher.instance;
    }

    @Override
    public String hintOnError() {
        return null;
    }
}
