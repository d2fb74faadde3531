// Stand-in for the GDT ad SDK's com.qq.e.ads.cfg.VideoOption: video settings of an ad (the placeholders show none).
package com.qq.e.ads.cfg;

public class VideoOption {

    public static final class AutoPlayPolicy {
        public static final int WIFI = 0;
    }

    public static final class VideoPlayPolicy {
        public static final int AUTO = 1;
    }

    public static class Builder {

        public Builder setAutoPlayPolicy(int policy) {
            return this;
        }

        public Builder setAutoPlayMuted(boolean muted) {
            return this;
        }

        public VideoOption build() {
            return new VideoOption();
        }
    }
}
