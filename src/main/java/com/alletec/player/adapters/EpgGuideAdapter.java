/*
 * Supplies the views and time bounds for an EPG grid of live channels and their programmes,
 * through the EPGAdapter callbacks. Channel rows show name, number and a logo loaded with Glide;
 * programme cells show title and start–end time, with a separate background for programmes already
 * over and alternating ones for the rest. The timeline runs from 48 hours before to 48 hours after
 * the moment it is asked for. The first channel view starts a 10-second handler loop that reposts
 * itself, and hooks the parent's attach state so the loop restarts on attach and stops on detach.
 */
package com.alletec.player.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.dorvobex.player.R;
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel;
import com.alletec.player.extensions.DateExtKtKt;
import com.alletec.player.views.CustomLinearLayout;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import com.alletec.player.epg.EPGAdapter;

import androidx.core.content.ContextCompat;

public class EpgGuideAdapter extends EPGAdapter<LiveChannelModel, EPGModelDescription> {

    public Context context;
    public long nowTime;
    public int programHeight;
    public int rowHeight;

    public EpgGuideAdapter(Context context) {
        this.context = context;
    }


    @Override
    public View getChannelView(LiveChannelModel channels, View view, ViewGroup viewGroup) {
        // CHANNEL ITEM
        @SuppressLint("InflateParams") final View root = LayoutInflater.from(context).inflate(R.layout.row_epg_guide_channel, viewGroup, false);

        AppCompatTextView channelName = root.findViewById(R.id.txtEpgGuideChannelName);
        AppCompatTextView channelNum = root.findViewById(R.id.txtEpgGuideChannelNo);
        ImageView channelLogo = root.findViewById(R.id.imgEpgGuideChannel);
        // Selected state is set because TextView only runs marquee scrolling while selected, if
        // the layout asks for marquee.
        channelName.setSelected(true);
        channelName.setText(channels.getName());
        channelNum.setText(String.valueOf(channels.getNum()));
        // The flag makes only the first channel view start the loop and register the attach
        // listener, so repeated calls don't stack listeners.
        if (firstRun) {
            firstRun = false;
            postScrollUpdate();
            if (viewGroup != null) {
                viewGroup.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        postScrollUpdate();
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                        // Dropping the pending post stops the loop while the grid is off screen.
                        handler.removeCallbacks(scrollRunnable);
                    }
                });
            }
        }
        Glide.with(context).load(channels.getStream_icon()).into(channelLogo);

        return root;
    }

    @Override
    public View getProgramView(EPGModelDescription program, View view, ViewGroup viewGroup, int i, int i1) {
        // PROGRAM ITEM
        @SuppressLint("InflateParams")
        final View root = LayoutInflater.from(context).inflate(R.layout.row_epg_guide_program, viewGroup, false);

        TextView programTitle = root.findViewById(R.id.txtEpgGuideProgramTitle);
        TextView programTime = root.findViewById(R.id.txtEpgGuideProgramTime);
        CustomLinearLayout programRoot = root.findViewById(R.id.clEpgGuideProgramRoot);

        programTitle.setSelected(true);
        programTime.setSelected(true);

        programTitle.setText(program.getProgramme_title());

        // Despite its name, endTime holds the whole "start - end" range.
        String endTime = DateExtKtKt.formatTimeOnly(program.getStart_time()) + " - " + DateExtKtKt.formatTimeOnly(program.getEnd_time());
        programTime.setText(endTime);

        // Compared with the clock at build time, so a cell only changes to the past style when it
        // is built again.
        if (program.getEnd_time() < System.currentTimeMillis()) {
            root.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_epg_guide_program_past));
        } else {
            // Even i uses the odd_row drawable and odd i the even_row one.
            root.setBackground(ContextCompat.getDrawable(context, i % 2 == 0 ? R.drawable.bg_epg_guide_program_odd_row : R.drawable.bg_epg_guide_program_even_row));
        }

        return root;
    }

    @Override
    public View getTimelineView(Long ts, View convertView, ViewGroup parent) {
        View v = LayoutInflater.from(context).inflate(R.layout.row_epg_guide_timeline, parent, false);
        TextView textView = v.findViewById(R.id.text_timeline);
        String date = DateExtKtKt.formatDayMonthDashTime(ts);
        textView.setText(date);
        textView.setGravity(Gravity.CENTER);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        return v;
    }

    @Override
    public View getNowLineView(View convertView, ViewGroup parent) {
        // Unlike the other view methods, this one reuses convertView when given.
        View retval = convertView;
        if (null == retval) {
            retval = LayoutInflater.from(parent.getContext()).inflate(R.layout.epg_guide_now_line_head, parent, false);
        }
        return retval;
    }

    @Override
    public long getTimelineEndTime() {
        // Both bounds are 48 × 3,600,000 = 172,800,000 ms from now, so the window is 96 hours wide
        // and moves with each call.
        return Calendar.getInstance().getTimeInMillis() + TimeUnit.HOURS.toMillis(1) * 48;
    }

    @Override
    public long getTimelineStartTime(String p) {
        // p is not used.
        return Calendar.getInstance().getTimeInMillis() - TimeUnit.HOURS.toMillis(1) * 48;
    }

    @Override
    public long getProgramStartTime(int channelIndex, int programIndex) {
        // getProgram comes from EPGAdapter; both time getters expect indexes that resolve to a
        // programme.
        return getProgram(channelIndex, programIndex).getStart_time();
    }

    @Override
    public long getProgramEndTime(int channelIndex, int programIndex) {
        return getProgram(channelIndex, programIndex).getEnd_time();
    }

    public void setRowHeight(int rowHeight) {
        this.rowHeight = rowHeight;
        // Multiplying before dividing keeps integer precision; for example, rowHeight 214 gives
        // 214 × 42 / 107 = 84.
        this.programHeight = (rowHeight * 42) / 107;
    }

    public void setNowTime(Long nowTime) {
        this.nowTime = nowTime;
    }

    public boolean firstRun = true;

    /**
     * A field initialiser, so it exists before any constructor body runs and is the same object
     * every time, which lets removeCallbacks find it.
     */
    public final Runnable scrollRunnable = this::postScrollUpdate;

    /**
     * Bound to the Looper of the thread that builds the adapter, so construction must happen on a
     * thread with a Looper, usually the main one.
     */
    public final Handler handler = new Handler();


    public final void postScrollUpdate() {
        // Removing first keeps at most one pending post, however often this is called.
        handler.removeCallbacks(scrollRunnable);
        handler.postDelayed(scrollRunnable, 10000L);
    }


}
