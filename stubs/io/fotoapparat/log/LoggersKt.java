/* Stand-in for Fotoapparat's loggers (see io.fotoapparat.Fotoapparat). */
package io.fotoapparat.log;

import android.util.Log;

public class LoggersKt {
    public static Logger logcat() {
        return message -> Log.d("Fotoapparat", message);
    }

    public static Logger loggers(Logger... loggers) {
        return message -> {
            for (Logger logger : loggers) logger.log(message);
        };
    }
}
