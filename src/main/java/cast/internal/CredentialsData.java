package cast.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import castinternal.CastUtils;

import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

import androidx.annotation.VisibleForTesting;

import org.json.JSONObject;

import safeparcel.AbstractSafeParcelable;
import safeparcel.SafeParcelWriter;
import safeparcel.SafeParcelable;

/** Class representing Cast Application credentials data. */
@SafeParcelable.Class(creator = "CredentialsDataCreator")
public class CredentialsData extends AbstractSafeParcelable {

  /** Identifies the Cast credentials are for Cloud. */
  @NonNull
  public static final String TYPE_CLOUD = "cloud";
  /** Identifies the Cast credentials are for Android. */
  @NonNull
  public static final String TYPE_ANDROID = "android";
  /** Identifies the Cast credentials are for iOS. */
  @NonNull
  public static final String TYPE_IOS = "ios";
  /** Identifies the Cast credentials are for web based senders. */
  @NonNull
  public static final String TYPE_WEB = "web";

  @androidx.annotation.Keep
  @NonNull
  public static final Parcelable.Creator<CredentialsData> CREATOR = new CredentialsDataCreator();

  /** The credentials data. */
  @SafeParcelable.Field(id = 1, getter = "getCredentials")
  @Nullable
  public final String credentials;

  /**
   * The credentials data type.
   *
   * @see CredentialsData.Builder#setCredentialsType(String)
   */
  @SafeParcelable.Field(id = 2, getter = "getCredentialsType")
  @Nullable
  public final String credentialsType;

  /** Create a CredentialsData instance from a {@link JSONObject}. */
  @androidx.annotation.Keep
  @Nullable
  public static CredentialsData fromJson(@Nullable JSONObject jsonObject) {
    // A null object gives null, not an instance whose two fields are null.
    if (jsonObject == null) {
      return null;
    }

    // Both keys are read separately and stored as given; the type is not checked against the TYPE_
    // constants.
    String credential = CastUtils.getString(jsonObject, "credentials");
    String credentialType = CastUtils.getString(jsonObject, "credentialsType");
    return new CredentialsData(credential, credentialType);
  }

  @Nullable
  public String getCredentials() {
    return credentials;
  }

  @Nullable
  public String getCredentialsType() {
    return credentialsType;
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof CredentialsData)) {
      return false;
    }
    CredentialsData that = (CredentialsData) o;
    // Null fields compare equal to null, so two instances with both fields null are equal.
    return Objects.equal(credentials, that.credentials)
        && Objects.equal(credentialsType, that.credentialsType);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, so equal instances get equal hash codes.
    return Arrays.hashCode(new Object[] {credentials, credentialsType});
  }

  /**
   * Parameter ids 1 and 2 must stay matched to the ids written in writeToParcel.
   */
  @SafeParcelable.Constructor
  @VisibleForTesting
  public CredentialsData(
      @SafeParcelable.Param(id = 1) @Nullable String credentials,
      @SafeParcelable.Param(id = 2) @Nullable String credentialsType) {
    this.credentials = credentials;
    this.credentialsType = credentialsType;
  }

  /** A Helper builder class to build {@link CredentialsData} objects. */
  public static class Builder {
    public String credentials;
    /**
     * A builder that never calls setCredentialsType produces TYPE_ANDROID; credentials stays null
     * unless set.
     */
    public String credentialsType = TYPE_ANDROID;

    /** Build the CredentialsData instance. */
    @NonNull
    public CredentialsData build() {
      return new CredentialsData(credentials, credentialsType);
    }

    /** Set the generated credential data. */
    @NonNull
    public Builder setCredentials(@NonNull String credentials) {
      this.credentials = credentials;
      return this;
    }

    /**
     * The credentials credential type defaults to {@link #TYPE_ANDROID}. Specify a custom value to
     * identify the credential type.
     */
    @NonNull
    public Builder setCredentialsType(@NonNull String credentialsType) {
      this.credentialsType = credentialsType;
      return this;
    }
  }

  @Override
  public void writeToParcel(@NonNull Parcel dest, int flags) {
    int start = SafeParcelWriter.beginObjectHeader(dest);
    // With the last argument false, a null string writes no field, and reading leaves that field
    // null.
    SafeParcelWriter.writeString(dest, 1, getCredentials(), false);
    SafeParcelWriter.writeString(dest, 2, getCredentialsType(), false);
    SafeParcelWriter.finishObjectHeader(dest, start);
  }
}
