/*
 * Holds twelve string constants and six int constants as public static finals; the class has no
 * state or methods.
 */
package app.media2;

public class PlaybackStatusKeys {
	/**
	 * Each string value is its constant name in lower case.
	 */
	public static final String STATUS = "status";
	public static final String CURRENT_POSITION = "current_position";
	public static final String SHOW_PREV_NEXT_BUTTONS = "show_prev_next_buttons";
	
	public static final String TITLE = "title";
	public static final String ARTIST = "artist";
	public static final String DURATION = "duration";

	public static final String IMAGE_URI = "image_uri";
	public static final String IMAGE_RAW = "image_raw";
	
	public static final String ID = "id";
	
	public static final String PLAYING = "playing";
	public static final String PAUSED = "paused";
	public static final String BUFFERING = "buffering";
	
	/**
	 * The ints run from 1 through 6 with no gaps.
	 */
	public static final int MESSAGE_TYPE_ONE = 1;
	public static final int MESSAGE_TYPE_TWO = 2;
	public static final int MESSAGE_TYPE_THREE = 3;
	public static final int MESSAGE_TYPE_FOUR = 4;
	public static final int MESSAGE_TYPE_FIVE = 5;
	public static final int MESSAGE_TYPE_SIX = 6;
}
