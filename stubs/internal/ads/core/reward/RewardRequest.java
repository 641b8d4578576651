/*
 * Stands in for the Mango ad network's own SDK part, which can't be had: the report of an
 * earned reward to the network's server, which has no counterpart here; nothing is sent.
 */
package internal.ads.core.reward;

import com.pelmebex.wakeupsdk.open.error.ErrorMessage;

import java.util.Map;

public class RewardRequest {
    public RewardRequest(Map<String, String> extras, String uid, String transId) {
    }

    public void onFail(ErrorMessage errorMessage) {
    }
}
