/*
 * Stands in for the Kuaishou ad SDK (com.kwad.sdk.api), which can't be had: an ad request's
 * scene; only the position id is kept.
 */
package com.kwad.sdk.api;

public class KsScene {
    public long posId;

    public static class Builder {
        private final KsScene scene = new KsScene();

        public Builder(long posId) {
            scene.posId = posId;
        }

        public Builder width(int width) {
            return this;
        }

        public Builder adNum(int adNum) {
            return this;
        }

        public KsScene build() {
            return scene;
        }
    }
}
