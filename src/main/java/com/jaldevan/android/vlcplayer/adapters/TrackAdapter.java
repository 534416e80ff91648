/*
 * Builds the rows of a RecyclerView from a list of TrackModel, one padded, focusable and clickable
 * TextView per track showing its name. Clicks and focus changes on a row go to the optional
 * listener with the holder and the row's current adapter position, which the listener uses to find
 * the track acted on.
 */
package com.jaldevan.android.vlcplayer.adapters;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldevan.android.vlcplayer.models.TrackModel;

import java.util.ArrayList;

/**
 * Rows of one track page of the track dialog: one focusable line a track, its name shown.
 */
public class TrackAdapter extends RecyclerView.Adapter<TrackAdapter.TrackViewHolder> {

    public interface BluetoothClickInterface {
        void onClick(TrackViewHolder trackViewHolder, int position);

        void onFocused(TrackViewHolder trackViewHolder, int position, boolean hasFocus);
    }

    public final Context context;
    public final ArrayList<TrackModel> tracks;
    public final BluetoothClickInterface listener;

    public TrackAdapter(Context context, ArrayList<TrackModel> tracks, BluetoothClickInterface listener) {
        this.context = context;
        // A null list becomes an empty one, so getItemCount never dereferences null. A non-null
        // list is kept as the same object, so later changes to it show once the adapter is
        // notified.
        this.tracks = tracks != null ? tracks : new ArrayList<>();
        this.listener = listener;
    }

    @NonNull
    @Override
    public TrackViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Twelve density-independent pixels converted to pixels and truncated by the cast, e.g. 24
        // at density 2.0 or 18 at 1.5.
        int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        row.setFocusable(true);
        row.setClickable(true);
        return new TrackViewHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull TrackViewHolder holder, int position) {
        holder.name.setText(tracks.get(position).getName());
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time rather than captured at bind, so it follows
            // moves. RecyclerView gives NO_POSITION (-1) for a row no longer in the adapter, and
            // that value is passed on unchanged.
            if (listener != null) listener.onClick(holder, holder.getBindingAdapterPosition());
        });
        holder.itemView.setOnFocusChangeListener((v, hasFocus) -> {
            if (listener != null) listener.onFocused(holder, holder.getBindingAdapterPosition(), hasFocus);
        });
    }

    @Override
    public int getItemCount() {
        return tracks.size();
    }

    public static class TrackViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public TrackViewHolder(@NonNull TextView itemView) {
            super(itemView);
            this.name = itemView;
        }
    }
}
