/*
 * Stands in for the TopOn/AnyThink ad SDK (com.anythink.expressad), which can't be had, for the
 * one SDK fragment in the source (reward/resource/TemplatePreloadTask, which nothing runs): the
 * template cache, which holds nothing.
 */
package com.anythink.expressad.videocommon.cache;

public class TemplateCache {
    private static final TemplateCache INSTANCE = new TemplateCache();

    public static TemplateCache getInstance() {
        return INSTANCE;
    }

    /** The cached template of the URL, or null. */
    public String lookup(String url) {
        return null;
    }
}
