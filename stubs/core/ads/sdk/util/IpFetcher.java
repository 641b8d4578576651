/*
 * Stands in for the Mango ad network's own SDK part, which can't be had: the lookup of
 * the device's public IPv6 address; the stand-in looks up nothing and leaves the result empty.
 */
package core.ads.sdk.util;

public class IpFetcher implements Runnable {
    public final DeviceInfo info;
    public final String[] result;

    public IpFetcher(DeviceInfo info, String[] result) {
        this.info = info;
        this.result = result;
    }

    @Override
    public void run() {
    }
}
