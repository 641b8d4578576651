package internal.support.common.util;

/**
 * The SDK's helpers under this package's name; see app.base.util.common.AdReporter.
 */
public class SdkUtils extends app.base.util.common.AdReporter {
}
