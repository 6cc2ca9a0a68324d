// Stand-in for Compose runtime SaveableStateHolder: content composed under a key (its state kept with the
// key), and the content currently provided.
package unnamed;

public interface ContentHost {
    // SaveableStateProvider(key, content).
    void render(Object key, Defaults3 content, Composer composer, int changed);

    Object currentContent();

    // The holder rememberSaveableStateHolder makes.
    final class Holder implements ContentHost {
        Object current;

        @Override
        public void render(Object key, Defaults3 content, Composer composer, int changed) {
            current = key;
            composer.startMovableGroup(207, key);
            BoxLayout.run(content, null, composer);
            composer.endGroup();
        }

        @Override
        public Object currentContent() {
            return current;
        }
    }
}
