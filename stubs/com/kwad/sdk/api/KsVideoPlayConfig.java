/*
 * Stands in for the Kuaishou ad SDK (com.kwad.sdk.api), which can't be had: the play
 * settings of a video ad, taken and not read.
 */
package com.kwad.sdk.api;

public class KsVideoPlayConfig {
    public static class Builder {
        public Builder skipThirtySecond(boolean skip) {
            return this;
        }

        public Builder videoSoundEnable(boolean enable) {
            return this;
        }

        public Builder showLandscape(boolean landscape) {
            return this;
        }

        public KsVideoPlayConfig build() {
            return new KsVideoPlayConfig();
        }
    }
}
