/* Stand-in for the WebRTC media engine (org.webrtc, google-webrtc), which the registry serves in no
 * version: no camera, codec or network media can be had here. It lets the app's signalling run and
 * reports the connection once both descriptions and a remote candidate are in. */
package org.webrtc;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;

/** The cameras that the camera2 CameraManager lists. */
public class Camera2Enumerator implements CameraEnumerator {
    private final CameraManager cameraManager;

    public Camera2Enumerator(Context context) {
        cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
    }

    public static boolean isSupported(Context context) {
        // Checks the API level only; the real engine also rejects devices with any camera at the
        // legacy hardware level.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    @Override
    public String[] getDeviceNames() {
        try {
            return cameraManager.getCameraIdList();
        } catch (CameraAccessException e) {
            return new String[0];
        }
    }

    @Override
    public boolean isFrontFacing(String deviceName) {
        try {
            Integer facing = cameraManager.getCameraCharacteristics(deviceName).get(CameraCharacteristics.LENS_FACING);
            return facing != null && facing == CameraCharacteristics.LENS_FACING_FRONT;
        } catch (CameraAccessException e) {
            return false;
        }
    }

    @Override
    public CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler) {
        // Ignores both arguments, unlike the real enumerator.
        return new CameraCapturer();
    }
}
