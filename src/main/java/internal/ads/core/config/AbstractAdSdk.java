package internal.ads.core.config;

/**
 * The SDK's public surface under this package's name; see wakeup.sdk.ad.base.AbstractAdSdk.
 */
public abstract class AbstractAdSdk extends wakeup.sdk.ad.base.AbstractAdSdk {
}
