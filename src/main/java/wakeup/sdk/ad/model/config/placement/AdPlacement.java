package wakeup.sdk.ad.model.config.placement;

/**
 * One ad of a placement: which provider serves it, under which of that provider's slot ids, and
 * its weight in the choice among the placement's ads.
 */
public class AdPlacement {
    /**
     * The ad's own id, unique within the config; the providers report it as sdkId.
     */
    public int id;
    /**
     * The SdkProviderType id of the provider.
     */
    public int providerId;
    /**
     * The slot (code position) id on the provider's side.
     */
    public String slotId;
    public int weight;
}
