/*
 * Contract for starting work for a given UUID with input data.
 */
package unnamed;

import android.content.Context;

import java.util.UUID;

public interface WorkStarter {
    xg1<Void> startWork(Context context, UUID uuid, androidx.work.b inputData);
}
