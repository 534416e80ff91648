package app.transport;

/**
 * Takes a type and an address for each end. No range for the score is fixed here.
 */
public interface Scorer {
    /**
     * Returns a score for the given local and remote connection types and addresses.
     */
    int score(String localType, String localAddress, String remoteType, String remoteAddress);
}
