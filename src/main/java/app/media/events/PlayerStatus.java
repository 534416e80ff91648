/*
 * Holds one state and condition pair fixed at construction, plus optional mute and volume values
 * that start unset and become present only once their setter runs. An unset mute reads as false
 * and an unset volume as 0.0, so readers check hasMute or hasVolume before trusting isMute or
 * getVolume.
 */
package app.media.events;

/**
 * A player's state and condition, with mute and volume when the player reports them.
 */
public class PlayerStatus {
    public enum State {
        NoSource, PreparingMedia, ReadyToPlay, Playing, Paused, Seeking, Finished, Error
    }

    public enum Condition {
        Good, WarningContent, WarningBandwidth, ErrorContent, ErrorChannel, ErrorUnknown
    }

    private final State state;
    private final Condition condition;
    private boolean hasMute;
    private boolean mute;
    private boolean hasVolume;
    private double volume;

    public PlayerStatus(State state, Condition condition) {
        this.state = state;
        this.condition = condition;
    }

    public State getState() {
        return state;
    }

    public Condition getCode() {
        return condition;
    }

    public boolean hasMute() {
        return hasMute;
    }

    public boolean isMute() {
        return mute;
    }

    /**
     * Setting a value also marks it present, and nothing clears that mark again.
     */
    public void setMute(boolean mute) {
        this.mute = mute;
        this.hasMute = true;
    }

    public boolean hasVolume() {
        return hasVolume;
    }

    public double getVolume() {
        return volume;
    }

    public void setVolume(double volume) {
        this.volume = volume;
        this.hasVolume = true;
    }

    @Override
    public String toString() {
        // Only present values are printed; with only volume set to 0.5 on a playing, good player
        // the text is PlayerStatus(Playing, Good, volume:0.5).
        return "PlayerStatus(" + state + ", " + condition
                + (hasMute ? ", mute:" + mute : "") + (hasVolume ? ", volume:" + volume : "") + ")";
    }
}
