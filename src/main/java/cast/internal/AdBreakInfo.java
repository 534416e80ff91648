/*
 * Holds one ad break as an immutable value: its start position and duration in milliseconds, an
 * id, the clip ids it plays, and watched, embedded and expanded flags. Values come in through the
 * constructor, usually via the nested builder, which fixes the position first and lets setters
 * fill in the rest. The object leaves the process in two forms: writeToParcel packs the fields as
 * SafeParcel fields 2 to 8, and toJson renders them as a JSONObject. equals compares every field,
 * while hashCode uses only the id.
 */
package cast.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.cast2.CastUtils2;
import safeparcel.SafeParcelable;
import safeparcel.SafeParcelWriter;
import safeparcel.AbstractSafeParcelable;
import sdk.SdkApi;

/**
 * Field id 1 is reserved, so the stored fields take ids 2 to 8; each Field id must match the
 * constructor's Param id and the id written for it in writeToParcel.
 */
@SafeParcelable.Class(creator = "AdBreakInfoCreator")
@SafeParcelable.Reserved(1)
public class AdBreakInfo extends AbstractSafeParcelable {
	/**
	 * Constant for <code>CREATOR</code>.
	 */
	@NonNull
	public static final Parcelable.Creator<AdBreakInfo> CREATOR = new AdBreakInfoCreator();
	@SafeParcelable.Field(id = 2, getter = "getPlaybackPositionInMs")
	public final long playbackPositionInMs;
	@SafeParcelable.Field(getter = "getId", id = 3)
	public final String id;
	@SafeParcelable.Field(getter = "getDurationInMs", id = 4)
	public final long durationInMs;
	@SafeParcelable.Field(getter = "isWatched", id = 5)
	public final boolean watched;
	@SafeParcelable.Field(getter = "getBreakClipIds", id = 6)
	public final String[] breakClipIds;
	@SafeParcelable.Field(getter = "isEmbedded", id = 7)
	public final boolean embedded;
	@SafeParcelable.Field(getter = "isExpanded", id = 8)
	public final boolean expanded;
	/**
	 * Stores each argument as given, without checks or copies; a builder that never called setId
	 * or setBreakClipIds passes null for those despite the NonNull marks.
	 */
	@SafeParcelable.Constructor
	public AdBreakInfo(@SafeParcelable.Param(id = 2) long playbackPositionInMs, @SafeParcelable.Param(id = 3) @NonNull String id, @SafeParcelable.Param(id = 4) long durationInMs, @SafeParcelable.Param(id = 5) boolean watched, @SafeParcelable.Param(id = 6) @NonNull String[] breakClipIds, @SafeParcelable.Param(id = 7) boolean embedded, @SafeParcelable.Param(id = 8) boolean isExpanded) {
		this.playbackPositionInMs = playbackPositionInMs;
		this.id = id;
		this.durationInMs = durationInMs;
		this.watched = watched;
		this.breakClipIds = breakClipIds;
		this.embedded = embedded;
		this.expanded = isExpanded;
	}

	public boolean isWatched() {
		return this.watched;
	}

	@NonNull
	public String[] getBreakClipIds() {
		return this.breakClipIds;
	}

	public long getDurationInMs() {
		return this.durationInMs;
	}

	@NonNull
	public final JSONObject toJson() {
		JSONObject obj = new JSONObject();

		// A JSONException from any put ends the block, and the object is returned holding only the
		// keys written before it.
		try {
			obj.put("id", this.id);
			obj.put("position", CastUtils2.convertMillis(this.playbackPositionInMs));
			obj.put("isWatched", this.watched);
			obj.put("isEmbedded", this.embedded);
			obj.put("duration", CastUtils2.convertMillis(this.durationInMs));
			obj.put("expanded", this.expanded);
			// With a null array the breakClipIds key is left out; otherwise the ids are added in
			// order, so an array of two ids yields a two-element JSON array.
			if (this.breakClipIds != null) {
				JSONArray array = new JSONArray();
				String[] clipIds = this.breakClipIds;
				int count = clipIds.length;

				for (int index = 0; index < count; ++index) {
					String id = clipIds[index];
					array.put(id);
				}

				obj.put("breakClipIds", array);
			}
		} catch (JSONException ignored) {
		}

		return obj;
	}

	public long getPlaybackPositionInMs() {
		return this.playbackPositionInMs;
	}

	@Override
	public boolean equals(@Nullable Object o) {
		if (this == o) {
			return true;
		} else if (!(o instanceof AdBreakInfo)) {
			return false;
		} else {
			AdBreakInfo that = (AdBreakInfo) o;
			// Compares all seven fields; Arrays.equals checks the clip ids element by element, so
			// two distinct arrays holding the same ids in the same order count as equal, and two
			// null arrays are equal as well.
			return CastUtils2.areEqual(this.id, that.id) && this.playbackPositionInMs == that.playbackPositionInMs && this.durationInMs == that.durationInMs && this.watched == that.watched && Arrays.equals(this.breakClipIds, that.breakClipIds) && this.embedded == that.embedded && this.expanded == that.expanded;
		}
	}

	@NonNull
	public String getId() {
		return this.id;
	}

	@Override
	public int hashCode() {
		// Hashes only id, which stays consistent with equals because equal objects share an id.
		// A null id, for example when a builder skipped setId, hashes to 0.
		return this.id == null ? 0 : this.id.hashCode();
	}

	public boolean isEmbedded() {
		return this.embedded;
	}

	@Override
	public void writeToParcel(@NonNull Parcel parcel, int flags) {
		// Writes the fields through their getters in id order inside one object header;
		// finishObjectHeader closes it using the position returned by beginObjectHeader, so the
		// two calls must bracket every write.
		int header = SafeParcelWriter.beginObjectHeader(parcel);
		SafeParcelWriter.writeLong(parcel, 2, this.getPlaybackPositionInMs());
		SafeParcelWriter.writeString(parcel, 3, this.getId(), false);
		SafeParcelWriter.writeLong(parcel, 4, this.getDurationInMs());
		SafeParcelWriter.writeBoolean(parcel, 5, this.isWatched());
		SafeParcelWriter.writeStringArray(parcel, 6, this.getBreakClipIds(), false);
		SafeParcelWriter.writeBoolean(parcel, 7, this.isEmbedded());
		SafeParcelWriter.writeBoolean(parcel, 8, this.isExpanded());
		SafeParcelWriter.finishObjectHeader(parcel, header);
	}

	@SdkApi
	public boolean isExpanded() {
		return this.expanded;
	}

	/**
	 * Collects values for an AdBreakInfo; fields never set keep Java defaults: 0 for duration,
	 * false for the flags and null for the id and clip ids.
	 */
	public static class AdBreakInfoBuilder {
		public final long playbackPositionInMs;
		public String id;
		public long durationInMs;
		public boolean watched;
		public String[] breakClipIds;
		public boolean embedded;
		public boolean expanded;

		/**
		 * The position is the only value the builder requires, and it cannot change after
		 * construction.
		 */
		public AdBreakInfoBuilder(long playbackPositionInMillis) {
			this.playbackPositionInMs = playbackPositionInMillis;
		}

		@NonNull
		public AdBreakInfo build() {
			// Each call creates a new AdBreakInfo from the current values, so one builder can
			// produce several instances with setter calls in between.
			return new AdBreakInfo(this.playbackPositionInMs, this.id, this.durationInMs, this.watched, this.breakClipIds, this.embedded, this.expanded);
		}

		@NonNull
		public AdBreakInfoBuilder setBreakClipIds(@NonNull String[] breakClipIds) {
			this.breakClipIds = breakClipIds;
			return this;
		}

		@NonNull
		public AdBreakInfoBuilder setDurationInMs(long durationInMillis) {
			this.durationInMs = durationInMillis;
			return this;
		}

		@NonNull
		public AdBreakInfoBuilder setId(@NonNull String id) {
			this.id = id;
			return this;
		}

		@NonNull
		public AdBreakInfoBuilder setEmbedded(boolean isEmbedded) {
			this.embedded = isEmbedded;
			return this;
		}

		@NonNull
		@SdkApi
		public AdBreakInfoBuilder setExpanded(boolean isExpanded) {
			this.expanded = isExpanded;
			return this;
		}

		@NonNull
		public AdBreakInfoBuilder setWatched(boolean isWatched) {
			this.watched = isWatched;
			return this;
		}
	}
}
