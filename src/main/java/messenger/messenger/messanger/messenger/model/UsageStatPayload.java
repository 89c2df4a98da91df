/*
 * Wraps an Android Context and compares by application context, so payloads built from different
 * activities of the same app are equal and hash alike.
 */
package messenger.messenger.messanger.messenger.model;

import android.content.Context;

public class UsageStatPayload {
    public Context context;

    public UsageStatPayload(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public boolean equals(Object o) {
        // This check also returns false for null. Both equals and hashCode go through
        // getApplicationContext, which keeps the two consistent.
        if (!(o instanceof UsageStatPayload))
            return false;
        return context.getApplicationContext().equals(((UsageStatPayload) o).context.getApplicationContext());
    }

    @Override
    public int hashCode() {
        return this.context.getApplicationContext().hashCode();
    }
}
