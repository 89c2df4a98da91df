/* Stand-in for the Fotoapparat camera library (io.fotoapparat), which the registry does not serve.
 * The camera is a device: the preview stays blank, and start and stop have nothing to run. */
package io.fotoapparat;

import android.content.Context;

import io.fotoapparat.log.Logger;
import io.fotoapparat.parameter.ScaleType;
import io.fotoapparat.view.CameraView;

public class Fotoapparat {
    private final Logger logger;

    private Fotoapparat(Logger logger) {
        this.logger = logger;
    }

    public static Builder with(Context context) {
        return new Builder();
    }

    public void start() {
        // Only logs, where Fotoapparat's start opens the camera and begins the preview.
        if (logger != null) logger.log("No camera here: the preview stays blank");
    }

    public void stop() {
    }

    public interface CameraErrorListener {
        void onError(RuntimeException e);
    }

    public static class Builder {
        private Logger logger;

        /**
         * Every builder setting but the logger is ignored here, while Fotoapparat applies each to
         * its camera.
         */
        public Builder into(CameraView view) {
            return this;
        }

        public Builder previewScaleType(ScaleType scaleType) {
            return this;
        }

        public Builder cameraErrorCallback(CameraErrorListener listener) {
            return this;
        }

        public Builder photoResolution(String resolution) {
            return this;
        }

        public Builder lensPosition(String lensPosition) {
            return this;
        }

        public Builder logger(Logger logger) {
            this.logger = logger;
            return this;
        }

        public Fotoapparat build() {
            return new Fotoapparat(logger);
        }
    }
}
