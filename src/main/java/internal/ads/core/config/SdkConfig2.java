package internal.ads.core.config;

import wakeup.sdk.ad.base.SdkConfig;

/**
 * The SDK's shared state under this package's name: its static fields are those of SdkConfig.
 */
public class SdkConfig2 extends SdkConfig {
}
