package cast.framework;

/**
 * The cast options a ProviderRegistry gives: the receiver application the sessions launch.
 */
public final class SessionProviderOptions {

    public final String receiverApplicationId;

    public SessionProviderOptions(String receiverApplicationId) {
        this.receiverApplicationId = receiverApplicationId;
    }

    public String getReceiverApplicationId() {
        return receiverApplicationId;
    }
}
