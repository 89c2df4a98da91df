/*
 * Manages one shared store of named settings, each with an on/off state and a list of integer
 * flags, looked up by fixed strings such as "MissedCalls". getInstance builds the single instance
 * from the first non-null Context. The constructor loads the SettingStore, seeds nine defaults
 * when it is empty, and adds a DarkMode entry when it is missing. Setters change one entry's state
 * and save the whole store at once, while state readers treat a missing entry as enabled.
 * applyPermissions maps granted or denied Android permissions onto the flags of the related
 * settings and then saves once.
 */
package app.ads;

import android.Manifest;
import android.content.Context;

import com.calldorado.ui.settings.data_models.SettingFlag;

public class SettingsHandler {
    private Context context;
    private SettingStore settingStore;

    /**
     * Created lazily by getInstance and shared afterwards. It stays null until a non-null Context
     * is supplied.
     */
    private static SettingsHandler instance = null;

    private SettingsHandler(Context context) {
        if (context == null) {
            // getInstance checks its argument before constructing, so it never passes null here.
            return;
        }

        this.context = context;

        settingStore = SettingStore.load(context);

        if (settingStore.isEmpty()) {
            addDefaultSettings();
        } else if (!settingStore.contains("DarkMode")) {
            // A non-empty store that lacks DarkMode gets it with state false and is saved, so
            // later DarkMode lookups find an entry.
            settingStore.add(new SettingModel(new SettingKey("DarkMode"), false, new SettingFlag(-1), false));
            save();
        }
    }

    private void addDefaultSettings() {
        // Every default starts with flag value -1, the value the has...Flag methods compare
        // against. Eight settings start on and DarkMode starts off.
        settingStore.add(new SettingModel(new SettingKey("MissedCalls"), true, new SettingFlag(-1), true));
        settingStore.add(new SettingModel(new SettingKey("CompletedCalls"), true, new SettingFlag(-1), true));
        settingStore.add(new SettingModel(new SettingKey("DismissedCalls"), true, new SettingFlag(-1), true));
        settingStore.add(new SettingModel(new SettingKey("UnknownCalls"), true, new SettingFlag(-1), true));
        settingStore.add(new SettingModel(new SettingKey("Contacts"), true, new SettingFlag(-1), true));
        settingStore.add(new SettingModel(new SettingKey("YourLocation"), true, new SettingFlag(-1), true));
        settingStore.add(new SettingModel(new SettingKey("ShowReminder"), true, new SettingFlag(-1), true));
        settingStore.add(new SettingModel(new SettingKey("tutorials"), true, new SettingFlag(-1), true));
        settingStore.add(new SettingModel(new SettingKey("DarkMode"), false, new SettingFlag(-1), false));

        // One save persists all nine entries together.
        save();
    }

    public static SettingsHandler getInstance(Context _activityReference) {
        // The outer test skips locking once the instance exists, and the inner test stops two
        // threads that both saw null from each building one. Later calls ignore their Context.
        // With no instance and a null Context, the method returns null.
        if (instance == null && _activityReference != null) {
            synchronized (SettingsHandler.class) {
                if (instance == null) {
                    instance = new SettingsHandler(_activityReference);
                }
            }
        }
        return instance;
    }

    public boolean isTutorialsEnabled() {
        SettingModel g = settingStore.get(new SettingKey("tutorials"));
        // A missing entry counts as enabled, so this returns true unless a stored state is false.
        // Every is...Enabled reader below follows the same rule.
        return g == null || g.getState();
    }

    public boolean hasContactsFlag() {
        // Unlike the state readers, the has...Flag and get...Flag methods dereference the entry
        // directly, so a missing key throws NullPointerException. True means the current flag
        // value differs from the initial -1.
        return settingStore.get(new SettingKey("Contacts")).getFlag().getValue() != -1;
    }

    public boolean isContactsEnabled() {
        SettingModel g = settingStore.get(new SettingKey("Contacts"));
        return g == null || g.getState();
    }

    public void setYourLocation(boolean value) {
        SettingModel g = settingStore.get(new SettingKey("YourLocation"));

        if (g != null) {
            g.setState(value);
        }

        // Saves even when the entry is missing and nothing changed. Every setter here behaves the
        // same way.
        save();
    }

    public void enableAll() {
        // Each setter saves on its own, so this writes the store four times. Contacts, location,
        // reminder, tutorial and dark-mode settings are untouched.
        setMissedCalls(true);
        setCompletedCalls(true);
        setDismissedCalls(true);
        setUnknownCalls(true);
    }

    public void setShowReminder(boolean value) {
        SettingModel g = settingStore.get(new SettingKey("ShowReminder"));

        if (g != null) {
            g.setState(value);
        }

        save();
    }

    public void save() {
        SettingStore.save(context, settingStore);
    }

    public void setMissedCalls(boolean value) {
        SettingModel g = settingStore.get(new SettingKey("MissedCalls"));

        if (g != null) {
            g.setState(value);
        }

        save();
    }

    public boolean isAnyFeatureEnabled() {
        // When all four call settings carry flag value 4, the answer is false whatever their
        // states. For example, flags 4, 4, 4, 1 fall through to the state check.
        if (getMissedCallsFlag().getValue() == 4
                && getCompletedCallsFlag().getValue() == 4
                && getDismissedCallsFlag().getValue() == 4
                && getUnknownCallsFlag().getValue() == 4) {
            return false;
        }

        // The non-short-circuit | evaluates all four readers. The result is true if any one call
        // setting is on.
        return isMissedCallsEnabled() | isCompletedCallsEnabled() | isDismissedCallsEnabled() | isUnknownCallsEnabled();
    }

    public boolean isAnyFeatureDisabled() {
        // && binds tighter than ||, so each line is one pair: true when at least one call setting
        // is both off and flagged 4.
        return !isDismissedCallsEnabled() && getDismissedCallsFlag().getValue() == 4
                || !isMissedCallsEnabled() && getMissedCallsFlag().getValue() == 4
                || !isCompletedCallsEnabled() && getCompletedCallsFlag().getValue() == 4
                || !isUnknownCallsEnabled() && getUnknownCallsFlag().getValue() == 4;
    }

    public boolean hasDismissedCallsFlag() {
        return settingStore.get(new SettingKey("DismissedCalls")).getFlag().getValue() != -1;
    }

    public boolean isContactsFlagged() {
        // Reads the model's isEnabled() rather than the getState() used by isContactsEnabled, so
        // the two can differ.
        return settingStore.get(new SettingKey("Contacts")).isEnabled();
    }

    public SettingFlag getYourLocationFlag() {
        return settingStore.get(new SettingKey("YourLocation")).getFlag();
    }

    public SettingFlag getMissedCallsFlag() {
        return settingStore.get(new SettingKey("MissedCalls")).getFlag();
    }

    public boolean isShowReminderEnabled() {
        SettingModel g = settingStore.get(new SettingKey("ShowReminder"));
        return g == null || g.getState();
    }

    public boolean isCompletedCallsEnabled() {
        SettingModel g = settingStore.get(new SettingKey("CompletedCalls"));
        return g == null || g.getState();
    }

    public boolean isEverythingDisabled() {
        // Includes Contacts, unlike isAllCallFeaturesDisabled, which checks just the four call
        // settings.
        return !isDismissedCallsEnabled()
                && !isContactsEnabled()
                && !isMissedCallsEnabled()
                && !isCompletedCallsEnabled()
                && !isUnknownCallsEnabled();
    }

    public void setDarkMode(boolean value) {
        SettingModel g = settingStore.get(new SettingKey("DarkMode"));

        if (g != null) {
            g.setState(value);
        }

        save();
    }

    public boolean isMissedCallsEnabled() {
        SettingModel g = settingStore.get(new SettingKey("MissedCalls"));
        return g == null || g.getState();
    }

    public boolean isDarkModeEnabled() {
        SettingModel g = settingStore.get(new SettingKey("DarkMode"));
        // Returns true when the DarkMode entry is absent, even though the default entry created
        // here starts false.
        return g == null || g.getState();
    }

    public boolean isDismissedCallsEnabled() {
        SettingModel g = settingStore.get(new SettingKey("DismissedCalls"));
        return g == null || g.getState();
    }

    public boolean isAllCallFeaturesDisabled() {
        return !isDismissedCallsEnabled()
                && !isMissedCallsEnabled()
                && !isCompletedCallsEnabled()
                && !isUnknownCallsEnabled();
    }

    public boolean hasMissedCallsFlag() {
        return settingStore.get(new SettingKey("MissedCalls")).getFlag().getValue() != -1;
    }

    public boolean hasAnyDisabledFeature() {
        // True if any of the four call settings is off. Contacts and the other settings are not
        // consulted.
        return !isDismissedCallsEnabled()
                || !isMissedCallsEnabled()
                || !isCompletedCallsEnabled()
                || !isUnknownCallsEnabled();
    }

    public void disableAll() {
        // Mirror of enableAll: the four call settings are turned off with four separate saves.
        setMissedCalls(false);
        setCompletedCalls(false);
        setDismissedCalls(false);
        setUnknownCalls(false);
    }

    public void setDismissedCalls(boolean value) {
        SettingModel g = settingStore.get(new SettingKey("DismissedCalls"));

        if (g != null) {
            g.setState(value);
        }

        save();
    }

    public SettingFlag getDismissedCallsFlag() {
        return settingStore.get(new SettingKey("DismissedCalls")).getFlag();
    }

    public void setUnknownCalls(boolean value) {
        SettingModel g = settingStore.get(new SettingKey("UnknownCalls"));

        if (g != null) {
            g.setState(value);
        }

        save();
    }

    public boolean isYourLocationEnabled() {
        SettingModel g = settingStore.get(new SettingKey("YourLocation"));
        return g == null || g.getState();
    }

    public SettingFlag getContactsFlag() {
        return settingStore.get(new SettingKey("Contacts")).getFlag();
    }

    public void setTutorials(boolean value) {
        SettingModel g = settingStore.get(new SettingKey("tutorials"));

        if (g != null) {
            g.setState(value);
        }

        save();
    }

    public boolean hasUnknownCallsFlag() {
        return settingStore.get(new SettingKey("UnknownCalls")).getFlag().getValue() != -1;
    }

    public boolean hasShowReminderFlag() {
        return settingStore.get(new SettingKey("ShowReminder")).getFlag().getValue() != -1;
    }

    public SettingFlag getUnknownCallsFlag() {
        return settingStore.get(new SettingKey("UnknownCalls")).getFlag();
    }

    @Override
    public String toString() {
        return "\nSettingsHandler {\n" +
                "  " + settingStore.toString() +
                "\n}";
    }

    public void reloadSettings() {
        // Delegates to the store. This handler does not re-run the constructor's default seeding
        // or DarkMode check afterwards.
        settingStore.reload();
    }

    public boolean hasYourLocationFlag() {
        return settingStore.get(new SettingKey("YourLocation")).getFlag().getValue() != -1;
    }

    public boolean hasCompletedCallsFlag() {
        return settingStore.get(new SettingKey("CompletedCalls")).getFlag().getValue() != -1;
    }

    public void syncSettings() {
        settingStore.sync();
    }

    public String describeFlag(SettingFlag flag) {
        // Uses the Context captured when the singleton was built.
        return SettingFlag.describe(context, flag);
    }

    /**
     * Apply app permissions onto setting flags
     */
    public void applyPermissions() {
        // Phone state permission
        if (PermissionHelper.hasPermission(context, Manifest.permission.READ_PHONE_STATE)) {
            // READ_PHONE_STATE governs the four call settings, WRITE_CONTACTS governs Contacts,
            // and ACCESS_COARSE_LOCATION governs YourLocation.
            enableCallLogs();
        } else {
            // The private enable and disable helpers change only in-memory flags. The save at the
            // end of this method persists all three results.
            disableCallLogs();
        }

        // Contacts permission
        if (PermissionHelper.hasPermission(context, Manifest.permission.WRITE_CONTACTS)) {
            enableContacts();
        } else {
            disableContacts();
        }

        // Location permission
        if (PermissionHelper.hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            enableLocation();
        } else {
            disableLocation();
        }

        // Save changes
        save();
    }

    private void enableLocation() {
        // A grant appends flag 1 straight to the list and then passes -1 to addFlags, in that
        // order. A denial only passes 1 to addFlags.
        setFlag(new SettingKey("YourLocation"), new SettingFlag(1));
        settingStore.get(new SettingKey("YourLocation")).addFlags(new SettingFlag[]{new SettingFlag(-1)});
    }

    private void enableCallLogs() {
        // All four call settings get the flag-1 append before any of them gets the addFlags call.
        setFlag(new SettingKey("MissedCalls"), new SettingFlag(1));
        setFlag(new SettingKey("CompletedCalls"), new SettingFlag(1));
        setFlag(new SettingKey("DismissedCalls"), new SettingFlag(1));
        setFlag(new SettingKey("UnknownCalls"), new SettingFlag(1));

        settingStore.get(new SettingKey("MissedCalls")).addFlags(new SettingFlag[]{new SettingFlag(-1)});
        settingStore.get(new SettingKey("CompletedCalls")).addFlags(new SettingFlag[]{new SettingFlag(-1)});
        settingStore.get(new SettingKey("DismissedCalls")).addFlags(new SettingFlag[]{new SettingFlag(-1)});
        settingStore.get(new SettingKey("UnknownCalls")).addFlags(new SettingFlag[]{new SettingFlag(-1)});
    }

    private void enableContacts() {
        setFlag(new SettingKey("Contacts"), new SettingFlag(1));
        settingStore.get(new SettingKey("Contacts")).addFlags(new SettingFlag[]{new SettingFlag(-1)});
    }

    private void disableLocation() {
        // A denial goes through addFlags only, without the direct append used on the grant path.
        settingStore.get(new SettingKey("YourLocation")).addFlags(new SettingFlag[]{new SettingFlag(1)});
    }

    private void disableCallLogs() {
        settingStore.get(new SettingKey("MissedCalls")).addFlags(new SettingFlag[]{new SettingFlag(1)});
        settingStore.get(new SettingKey("CompletedCalls")).addFlags(new SettingFlag[]{new SettingFlag(1)});
        settingStore.get(new SettingKey("DismissedCalls")).addFlags(new SettingFlag[]{new SettingFlag(1)});
        settingStore.get(new SettingKey("UnknownCalls")).addFlags(new SettingFlag[]{new SettingFlag(1)});
    }

    private void disableContacts() {
        settingStore.get(new SettingKey("Contacts")).addFlags(new SettingFlag[]{new SettingFlag(1)});
    }


    public void setFlag(SettingKey key, SettingFlag flag) {
        // Appends to the raw flag list, bypassing addFlags. Neither this method nor setFlags
        // saves, so callers must call save to persist. A missing key throws NullPointerException.
        settingStore.get(key).getFlagList().add(flag);
    }

    public void setFlags(SettingKey key, SettingFlag... flag) {
        settingStore.get(key).addFlags(flag);
    }

    public void setCompletedCalls(boolean value) {
        SettingModel g = settingStore.get(new SettingKey("CompletedCalls"));

        if (g != null) {
            g.setState(value);
        }

        save();
    }

    public SettingFlag getCompletedCallsFlag() {
        return settingStore.get(new SettingKey("CompletedCalls")).getFlag();
    }

    public void setContacts(boolean value) {
        SettingModel g = settingStore.get(new SettingKey("Contacts"));

        if (g != null) {
            g.setState(value);
        }

        save();
    }

    public boolean isUnknownCallsEnabled() {
        SettingModel g = settingStore.get(new SettingKey("UnknownCalls"));
        return g == null || g.getState();
    }

    public SettingFlag getShowReminderFlag() {
        return settingStore.get(new SettingKey("ShowReminder")).getFlag();
    }
}
