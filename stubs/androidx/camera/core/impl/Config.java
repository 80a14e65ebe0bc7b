// Stand-in for CameraX's impl Config (CameraX not served): the option and matcher types an app
// callback implements.
package androidx.camera.core.impl;

public interface Config {
    /**
     * Only an id here, while CameraX's Option also carries a value class.
     */
    final class Option {
        private final String id;

        public Option(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }

    interface OptionMatcher {
        boolean onOptionMatched(Option option);
    }
}
