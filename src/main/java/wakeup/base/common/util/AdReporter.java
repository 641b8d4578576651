package wakeup.base.common.util;

/**
 * The SDK's helpers under this package's name; see app.base.util.common.AdReporter.
 */
public class AdReporter extends app.base.util.common.AdReporter {
}
