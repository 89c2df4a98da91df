package unnamed;

import com.google.auto.value.AutoValue;

/** Definition of an entity used to register against a push service. */
@AutoValue
public abstract class PushRegistration {

  /** Defines the platform for a push registration. */
  public enum Platform {

    /** Unknown platform. */
    UNKNOWN(0),

    /** Android Firebase. */
    ANDROID_FIREBASE(23);

    /**
     * The numeric code is fixed per constant: 0 for UNKNOWN and 23 for ANDROID_FIREBASE.
     */
    private final int value;

    Platform(int value) {
      this.value = value;
    }
  }

  /** Returns the push channel to be used to send push messages. */
  public abstract Channel getChannel();

  /** Returns the platform used by the push registration. */
  public abstract Platform getPlatform();

  /** The builder to create an instance of {@link PushRegistration}. */
  @AutoValue.Builder
  public abstract static class Builder {

    /** Sets the push channel to be used to send push messages. */
    public abstract Builder setChannel(Channel channel);

    /** Sets the platform used by the push registration. */
    public abstract Builder setPlatform(Platform platform);

    /** Returns a newly created {@link PushRegistration} object. */
    public abstract PushRegistration build();
  }

  /** Returns a new instance of {@link Builder}. */
  public static Builder builder() {
    // AutoValue's generated build() throws if channel or platform was never set. Its setters
    // reject null.
    return new AutoValue_PushRegistration.Builder();
  }
}
