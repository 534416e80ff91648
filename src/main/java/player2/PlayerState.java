/*
 * Integer-backed player state constants for Thrift, with lookups by wire integer and by constant
 * name; SimplePlayerStatus reads and writes its state field as this integer.
 */
package player2;

import java.io.Serializable;

import org.apache.thrift.TEnum;

public class PlayerState implements TEnum, Serializable {

    /**
     * The integer sent on the wire, returned by getValue.
     */
    private final int value;

    /**
     * Public, so callers can create instances beyond the eight constants, but fromValue and
     * fromString return only the shared constants or null.
     */
    public PlayerState(int value) {
      this.value = value;
    }

    /**
     * Get the integer value of this constant.
     */
    @Override
    public int getValue() {
      return value;
    }

    public static final PlayerState NO_MEDIA = new PlayerState(0);

    public static final PlayerState PREPARING_MEDIA = new PlayerState(1);

    public static final PlayerState READY_TO_PLAY = new PlayerState(2);

    public static final PlayerState PLAYING = new PlayerState(3);

    public static final PlayerState PAUSED = new PlayerState(4);

    public static final PlayerState SEEKING = new PlayerState(5);

    public static final PlayerState DONE = new PlayerState(6);

    public static final PlayerState ERROR = new PlayerState(7);

    /**
     * Find the enum type by its integer value.
     * @return null if the value is not found.
     */
    public static PlayerState fromValue(int value) {
      // Values 0 to 7 map to the constants, and anything else, such as 8 or -1, gives null.
      // SimplePlayerStatus then treats that null as an unset state.
      switch (value) {
        case 0:
          return NO_MEDIA;
        case 1:
          return PREPARING_MEDIA;
        case 2:
          return READY_TO_PLAY;
        case 3:
          return PLAYING;
        case 4:
          return PAUSED;
        case 5:
          return SEEKING;
        case 6:
          return DONE;
        case 7:
          return ERROR;
        default:
          return null;
      }
    }

    /**
     * Matches the exact, case-sensitive constant name. "playing" returns null, and so does a null
     * argument, because equals is called on the literal.
     */
    public static PlayerState fromString(String str) {
      if ("NO_MEDIA".equals(str))
        return NO_MEDIA;
      else if ("PREPARING_MEDIA".equals(str))
        return PREPARING_MEDIA;
      else if ("READY_TO_PLAY".equals(str))
        return READY_TO_PLAY;
      else if ("PLAYING".equals(str))
        return PLAYING;
      else if ("PAUSED".equals(str))
        return PAUSED;
      else if ("SEEKING".equals(str))
        return SEEKING;
      else if ("DONE".equals(str))
        return DONE;
      else if ("ERROR".equals(str))
        return ERROR;
      
      return null;
    }
  }
