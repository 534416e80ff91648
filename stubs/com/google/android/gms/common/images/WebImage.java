// Stand-in for Google Play services' com.google.android.gms.common.images.WebImage: an image's URL and size,
// parcelled as safe-parcel fields 2 (URL text), 3 (width) and 4 (height).
package com.google.android.gms.common.images;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.AbstractSafeParcelable;
import safeparcel.SafeParcelReader;
import safeparcel.SafeParcelWriter;

/**
 * Writes the URL as text in field 2, whereas Play services' WebImage parcels the Uri object
 * itself.
 */
public final class WebImage extends AbstractSafeParcelable {

    public static final Parcelable.Creator<WebImage> CREATOR = new Parcelable.Creator<WebImage>() {
        @Override
        public WebImage createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String url = null;
            int width = 0;
            int height = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 2: url = SafeParcelReader.createString(parcel, header); break;
                    case 3: width = SafeParcelReader.readInt(parcel, header); break;
                    case 4: height = SafeParcelReader.readInt(parcel, header); break;
                    default: SafeParcelReader.skipUnknownField(parcel, header); break;
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new WebImage(url == null ? null : Uri.parse(url), width, height);
        }

        @Override
        public WebImage[] newArray(int size) {
            return new WebImage[size];
        }
    };

    private final Uri url;
    private final int width;
    private final int height;

    /**
     * Accepts a null URL and negative sizes, whereas Play services' WebImage throws
     * IllegalArgumentException for either.
     */
    public WebImage(Uri url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }

    public Uri getUrl() { return url; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof WebImage)) return false;
        WebImage that = (WebImage) o;
        return java.util.Objects.equals(url, that.url) && width == that.width && height == that.height;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(url, width, height);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, url == null ? null : url.toString(), false);
        SafeParcelWriter.writeInt(parcel, 3, width);
        SafeParcelWriter.writeInt(parcel, 4, height);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
