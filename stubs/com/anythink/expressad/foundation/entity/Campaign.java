/*
 * Stands in for the TopOn/AnyThink ad SDK (com.anythink.expressad), which can't be had, for the
 * one SDK fragment in the source (reward/resource/TemplatePreloadTask, which nothing runs): an ad
 * campaign and its reward template.
 */
package com.anythink.expressad.foundation.entity;

public class Campaign {
    public static class RewardTemplate {
        private final String url;

        public RewardTemplate(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }

    private RewardTemplate rewardTemplate;

    public RewardTemplate getRewardTemplate() {
        return rewardTemplate;
    }
}
