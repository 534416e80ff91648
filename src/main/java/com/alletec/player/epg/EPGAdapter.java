package com.alletec.player.epg;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies an EPGView: the rows (one channel with its programmes each), the views of channels,
 * programmes, time-line marks and the now line, and the time window the guide covers.
 *
 * @param <C> channel
 * @param <P> programme
 */
public abstract class EPGAdapter<C, P> {

    /** One row of the guide: a channel and its programmes in time order. */
    public interface Row<C, P> {
        C getChannel();

        List<P> getPrograms();
    }

    private final List<Row<C, P>> rows = new ArrayList<>();
    private EPGView view;

    void attach(EPGView view) {
        this.view = view;
    }

    /** Replaces the rows; the view shows them on its next redraw. */
    public void setData(List<? extends Row<C, P>> data) {
        rows.clear();
        if (data != null) rows.addAll(data);
    }

    public int getChannelCount() {
        return rows.size();
    }

    public C getChannel(int channelIndex) {
        return rows.get(channelIndex).getChannel();
    }

    public int getProgramCount(int channelIndex) {
        List<P> programs = rows.get(channelIndex).getPrograms();
        return programs == null ? 0 : programs.size();
    }

    public P getProgram(int channelIndex, int programIndex) {
        return rows.get(channelIndex).getPrograms().get(programIndex);
    }

    public abstract View getChannelView(C channel, View convertView, ViewGroup parent);

    public abstract View getProgramView(P program, View convertView, ViewGroup parent, int channelIndex, int programIndex);

    public abstract View getTimelineView(Long time, View convertView, ViewGroup parent);

    public abstract View getNowLineView(View convertView, ViewGroup parent);

    /** Latest time the guide shows, in ms. */
    public abstract long getTimelineEndTime();

    /** Earliest time the guide shows, in ms. */
    public abstract long getTimelineStartTime(String from);

    public abstract long getProgramStartTime(int channelIndex, int programIndex);

    public abstract long getProgramEndTime(int channelIndex, int programIndex);
}
