/*
 * Holds an immutable snapshot of a push token, installation id, fid, error message, two time
 * values and a registration Status, with the implementation generated by AutoValue. Each with
 * method copies the current value through toBuilder, changes a few properties and builds a new
 * instance, leaving the rest unchanged. The is and needs methods only test the Status.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

import unnamed.RegistrationStore.Status;

/**
 * Tracks a push token and its registration status.
 */
@AutoValue
public abstract class PushRegistration2 {

    /**
     * Built from the builder defaults, so its status is ATTEMPT_MIGRATION, both times are zero and
     * every string is null. As a result, needsRegistration and isMigrationAttempt both return true
     * for it.
     */
    public static PushRegistration2 DEFAULT = PushRegistration2.builder().build();

    @Nullable
    public abstract String getToken();

    public abstract long getTokenExpiryMillis();

    @Nullable
    public abstract String getInstallationId();

    @Nullable
    public abstract String getErrorMessage();

    @Nullable
    public abstract String getFid();

    public abstract Status getStatus();

    public abstract long getLastUpdateMillis();

    public boolean isRegisterError() {
        return getStatus() == Status.REGISTER_ERROR;
    }

    public boolean needsRegistration() {
        // A migration attempt counts as needing registration, just as NOT_GENERATED does.
        return getStatus() == Status.NOT_GENERATED || getStatus() == Status.ATTEMPT_MIGRATION;
    }

    public boolean isRegistered() {
        return getStatus() == Status.REGISTERED;
    }

    public boolean isUnregistered() {
        return getStatus() == Status.UNREGISTERED;
    }

    public boolean isMigrationAttempt() {
        return getStatus() == Status.ATTEMPT_MIGRATION;
    }

    public abstract PushRegistrationBuilder toBuilder();

    public static PushRegistrationBuilder builder() {
        // Presetting status and both times lets callers build with no further setters. Without
        // them, AutoValue's build would reject the unset non-nullable properties.
        return new AutoValue_PushRegistration2.Builder()
                .setLastUpdateMillis(0)
                .setStatus(Status.ATTEMPT_MIGRATION)
                .setTokenExpiryMillis(0);
    }

    public PushRegistration2 withToken(String token, long tokenExpiryMillis, long lastUpdateMillis) {
        return toBuilder()
                .setToken(token)
                .setTokenExpiryMillis(tokenExpiryMillis)
                .setLastUpdateMillis(lastUpdateMillis)
                .build();
    }

    /**
     * Only the token is cleared; status, expiry time and every other field are kept.
     */
    public PushRegistration2 withoutToken() {
        return toBuilder()
                .setToken(null)
                .build();
    }

    /**
     * The token and other fields are kept; only the message and the status change.
     */
    public PushRegistration2 withError(String errorMessage) {
        return toBuilder()
                .setErrorMessage(errorMessage)
                .setStatus(Status.REGISTER_ERROR)
                .build();
    }

    public PushRegistration2 withNotGenerated() {
        return toBuilder()
                .setStatus(Status.NOT_GENERATED)
                .build();
    }

    /**
     * The only transition that sets the fid and moves the status to REGISTERED. It replaces both
     * the token and the times in one copy.
     */
    public PushRegistration2 withRegistered(String installationId, String fid, long lastUpdateMillis,
                                            String token, long tokenExpiryMillis) {
        return toBuilder()
                .setInstallationId(installationId)
                .setStatus(Status.REGISTERED)
                .setToken(token)
                .setFid(fid)
                .setTokenExpiryMillis(tokenExpiryMillis)
                .setLastUpdateMillis(lastUpdateMillis)
                .build();
    }

    public PushRegistration2 withUnregistered(String installationId) {
        // Token, fid, times and any earlier error message carry over from the previous value.
        return toBuilder()
                .setInstallationId(installationId)
                .setStatus(Status.UNREGISTERED)
                .build();
    }

    @AutoValue.Builder
    public abstract static class PushRegistrationBuilder {
        public abstract PushRegistrationBuilder setToken(@Nullable String token);

        public abstract PushRegistrationBuilder setTokenExpiryMillis(long tokenExpiryMillis);

        public abstract PushRegistrationBuilder setInstallationId(@Nullable String installationId);

        public abstract PushRegistrationBuilder setErrorMessage(@Nullable String errorMessage);

        public abstract PushRegistrationBuilder setFid(@Nullable String token);

        public abstract PushRegistrationBuilder setStatus(Status status);

        public abstract PushRegistrationBuilder setLastUpdateMillis(long lastUpdateMillis);

        public abstract PushRegistration2 build();
    }
}
