/*
 * Stands in for the TopOn/AnyThink ad SDK (com.anythink.expressad), which can't be had, for the
 * one SDK fragment in the source (reward/resource/TemplatePreloadTask, which nothing runs): an ad
 * unit's settings.
 */
package com.anythink.expressad.videocommon.setting;

public class UnitSetting {
}
