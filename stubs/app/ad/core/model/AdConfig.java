/*
 * Stands in for the Mango ad network's own SDK part, which can't be had: the ad of an
 * ad list answer: groups of slots, each with its creatives (features), app details (item) and
 * click target.
 */
package app.ad.core.model;

import java.util.List;

public class AdConfig {
    public List<AdGroup> groups;

    public static class AdGroup {
        public List<AdSlot> slots;

        public static class AdSlot {
            public AdPlayConfig playConfig;
            public AdItem item;
            public AdTarget target;

            public static class AdPlayConfig {
                public List<AdPlayFeature> features;

                public static class AdPlayFeature {
                    public String imageUrl;
                    public String videoUrl;
                    /** 0 portrait, 1 landscape. */
                    public int targetPage;
                }
            }

            public static class AdItem {
                public String adId;
                public String iconUrl;
                public String appName;
                public String description;
                public String actionText;
                public int stars;
                /** 1 and 3 download an app, 2 opens a web page. */
                public int interactionType;
            }

            public static class AdTarget {
                public String deepLink;
                public String downloadUrl;
                public String webUrl;
            }
        }
    }
}
