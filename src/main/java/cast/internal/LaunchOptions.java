/*
 * Holds the options for launching a Cast receiver application and serialises them in the
 * safe-parcel format with field ids 2 to 5, id 1 being reserved. Instances are mutable: the public
 * setters, the static credentials setter and the Builder all write into the same fields. Equality
 * and hashing cover all four fields, while toString leaves out the credentials.
 */
package cast.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import castinternal.CastUtils;

import java.util.Arrays;
import java.util.Locale;

import safeparcel.AbstractSafeParcelable;
import safeparcel.SafeParcelWriter;
import safeparcel.SafeParcelable;

/** Class representing launching options for the Cast application. */
@SafeParcelable.Class(creator = "LaunchOptionsCreator")
@SafeParcelable.Reserved(1)
public class LaunchOptions extends AbstractSafeParcelable {

  @NonNull
  public static final Parcelable.Creator<LaunchOptions> CREATOR = new LaunchOptionsCreator();

  /**
   * Field ids here must match the Param ids on the parcel constructor and the ids used in
   * writeToParcel.
   */
  @SafeParcelable.Field(id = 2, getter = "getRelaunchIfRunning")
  public boolean relaunchIfRunning;

  @SafeParcelable.Field(id = 3, getter = "getLanguage")
  public String language;

  @SafeParcelable.Field(id = 4, getter = "getAndroidReceiverCompatible")
  public boolean androidReceiverCompatible;

  /**
   * Stays null unless set through the Builder or the static setter; writeToParcel passes it as a
   * nested parcelable.
   */
  @SafeParcelable.Field(id = 5, getter = "getCredentialsData")
  @Nullable
  public CredentialsData credentialsData;

  /**
   * The language is taken from the default Locale when the object is created, so a later change of
   * default locale does not affect existing instances.
   */
  public LaunchOptions() {
    this(
        false,
        CastUtils.toLanguageTag(Locale.getDefault()),
        false,
        null);
  }

  public void setRelaunchIfRunning(boolean relaunchIfRunning) {
    this.relaunchIfRunning = relaunchIfRunning;
  }

  public boolean getRelaunchIfRunning() {
    return this.relaunchIfRunning;
  }

  /**
   * Stores the tag as given with no checking; Builder.setLanguage converts a Locale to a tag
   * first.
   */
  public void setLanguage(@NonNull String language) {
    this.language = language;
  }

  @NonNull
  public String getLanguage() {
    return this.language;
  }

  @Nullable
  public CredentialsData getCredentialsData() {
    return credentialsData;
  }

  /**
   * Static rather than an instance setter; the Builder's setCredentialsData goes through it.
   */
  public static void setCredentialsData(LaunchOptions options, CredentialsData credentialsData) {
    options.credentialsData = credentialsData;
  }

  public boolean getAndroidReceiverCompatible() {
    return androidReceiverCompatible;
  }

  public final void setAndroidReceiverCompatible(boolean selected) {
    androidReceiverCompatible = selected;
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (o == this) {
      return true;
    } else if (!(o instanceof LaunchOptions)) {
      return false;
    } else {
      LaunchOptions launchOptions = (LaunchOptions) o;
      // Booleans compare with ==, the language and credentials through CastUtils.equal.
      return relaunchIfRunning == launchOptions.relaunchIfRunning
          && CastUtils.equal(language, launchOptions.language)
          && androidReceiverCompatible == launchOptions.androidReceiverCompatible
          && CastUtils.equal(credentialsData, launchOptions.credentialsData);
    }
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields equals compares, so equal objects get equal hashes; the booleans
    // are boxed into the array.
    return Arrays.hashCode(
        new Object[] {relaunchIfRunning, language, androidReceiverCompatible, credentialsData});
  }

  @Override
  @NonNull
  public String toString() {
    return String.format(
        "LaunchOptions(relaunchIfRunning=%b, language=%s, androidReceiverCompatible: %b)",
        relaunchIfRunning, language, androidReceiverCompatible);
  }

  @Override
  public void writeToParcel(@NonNull Parcel dest, int flags) {
    // Writes fields 2 to 5 between the header calls; finishObjectHeader closes the header opened
    // at start, which a reader's validateObjectHeader uses to find the object's end.
    int start = SafeParcelWriter.beginObjectHeader(dest);
    SafeParcelWriter.writeBoolean(dest, 2, getRelaunchIfRunning());
    SafeParcelWriter.writeString(dest, 3, getLanguage(), false);
    SafeParcelWriter.writeBoolean(dest, 4, getAndroidReceiverCompatible());
    SafeParcelWriter.writeParcelable(dest, 5, getCredentialsData(), flags, false);
    SafeParcelWriter.finishObjectHeader(dest, start);
  }

  /** Creates {@link LaunchOptions} instances. */
  @androidx.annotation.VisibleForTesting
  public static final class Builder {
    /**
     * The builder owns one LaunchOptions and every setter mutates it directly.
     */
    public LaunchOptions options;

    public Builder() {
      this.options = new LaunchOptions();
    }

    /** Create a new builder copied from the specified LaunchOptions instance. */
    public Builder(@NonNull LaunchOptions launchOptions) {
      // Copies the three value fields, but the credentials object is the same instance as in the
      // source, not a copy.
      this.options =
          new LaunchOptions(
              launchOptions.getRelaunchIfRunning(),
              launchOptions.getLanguage(),
              launchOptions.getAndroidReceiverCompatible(),
              launchOptions.getCredentialsData());
    }

    /** Returns launch options object. */
    @NonNull
    public LaunchOptions build() {
      // Returns the builder's own instance, not a copy, so setters called after build still change
      // the object already returned, and two build calls yield the same object.
      return this.options;
    }

    /**
     * If set to {@code true}, instructs the receiver device to relaunch the application if an
     * instance of the application is already running.
     */
    @NonNull
    public LaunchOptions.Builder setRelaunchIfRunning(boolean relaunchIfRunning) {
      this.options.setRelaunchIfRunning(relaunchIfRunning);
      return this;
    }

    /** Set credentials data to pass to the application running on the receiver device. */
    @NonNull
    public LaunchOptions.Builder setCredentialsData(@NonNull CredentialsData credentialsData) {
      LaunchOptions.setCredentialsData(this.options, credentialsData);
      return this;
    }

    /**
     * Set the language of the application that will be launched. Defaults to {@link
     * java.util.Locale#getDefault()} if not set.
     */
    @NonNull
    public LaunchOptions.Builder setLanguage(@NonNull Locale locale) {
      this.options.setLanguage(CastUtils.toLanguageTag(locale));
      return this;
    }

    /**
     * If true, allows Android receiver to be launched. Use {@code setRelaunchIfRunning} to control
     * whether the receiver is relaunched. Default value is false.
     */
    @NonNull
    public LaunchOptions.Builder setAndroidReceiverCompatible(boolean selected) {
      this.options.setAndroidReceiverCompatible(selected);
      return this;
    }
  }

  /**
   * Assigns the arguments without validation; parameter ids match the field ids above.
   */
  @SafeParcelable.Constructor
  public LaunchOptions(
      @SafeParcelable.Param(id = 2) boolean relaunchIfRunning,
      @SafeParcelable.Param(id = 3) String language,
      @SafeParcelable.Param(id = 4) boolean androidReceiverCompatible,
      @SafeParcelable.Param(id = 5) @Nullable CredentialsData credentialsData) {
    this.relaunchIfRunning = relaunchIfRunning;
    this.language = language;
    this.androidReceiverCompatible = androidReceiverCompatible;
    this.credentialsData = credentialsData;
  }
}
