package com.pelmebex.wakeupsdk.ui;

/**
 * The reward video page for landscape videos; its orientation is set in the manifest.
 */
public class LandscapeRewardVideoActivity extends PortraitRewardVideoActivity {
}
