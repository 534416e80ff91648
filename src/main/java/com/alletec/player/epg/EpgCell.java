package com.alletec.player.epg;

/**
 * A programme cell of the guide: where it stands (channel row, programme column) and the time it
 * covers.
 */
public class EpgCell {
    public final int channelPosition;
    public final int programPosition;
    public final long startTime;
    public final long endTime;

    public EpgCell(int channelPosition, int programPosition, long startTime, long endTime) {
        this.channelPosition = channelPosition;
        this.programPosition = programPosition;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public boolean isRunning(long now) {
        return startTime <= now && now < endTime;
    }
}
