package player2;

/** Various Constants used across Player related components */
public class PlayerConstants {
    public static final String PLAYER_NAME = "AmazonSimpleMediaPlayer";
    public static final String PACKAGE_NAME = "amzn.thin.pl";
    /**
     * Unit is milliseconds; 3000 is three seconds.
     */
    public static final long TIMEOUT_MS = 3000;
}
