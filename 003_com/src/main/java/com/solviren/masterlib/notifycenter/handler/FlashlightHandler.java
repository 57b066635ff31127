/*
 * Backs the flashlight tile with the camera service's torch on the first listed camera. The shown
 * state is a field set only after a successful switch, because it is never read back from the
 * camera.
 */
package com.solviren.masterlib.notifycenter.handler;

import android.content.Context;
import android.hardware.camera2.CameraManager;

import com.solviren.masterlib.notifycenter.notifydex.interfaces.AbsQuickHandler;

/**
 * The flashlight tile: a tap lights or puts out the first camera's torch. Without a torch the tap
 * does nothing.
 */
public class FlashlightHandler extends AbsQuickHandler {

    private final CameraManager camera;
    private boolean on;

    public FlashlightHandler(Context context, String handlerId, int... res) {
        super(context, handlerId, null, res);
        camera = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
    }

    @Override
    protected boolean isOn() {
        return on;
    }

    @Override
    protected boolean switchTo(boolean on) {
        try {
            // Any failure, including an empty camera list that makes index 0 throw, leaves on
            // unchanged and returns false.
            camera.setTorchMode(camera.getCameraIdList()[0], on);
            this.on = on;
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
