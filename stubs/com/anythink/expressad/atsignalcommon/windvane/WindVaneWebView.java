/*
 * Stands in for the TopOn/AnyThink ad SDK (com.anythink.expressad), which can't be had, for the
 * one SDK fragment in the source (reward/resource/TemplatePreloadTask, which nothing runs): the
 * web view a template is preloaded into.
 */
package com.anythink.expressad.atsignalcommon.windvane;

public class WindVaneWebView {
}
