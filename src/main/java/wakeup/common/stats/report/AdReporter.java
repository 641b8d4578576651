package wakeup.common.stats.report;

/**
 * The SDK's helpers under this package's name; see app.base.util.common.AdReporter.
 */
public class AdReporter extends app.base.util.common.AdReporter {
}
