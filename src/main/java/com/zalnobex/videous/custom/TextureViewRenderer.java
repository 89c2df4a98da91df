/*
 * Receives WebRTC VideoFrames through onFrame and tracks their rotated size and rotation. When
 * these change, it posts updateTransform to the UI thread, which sets the TextureView's transform
 * matrix from the frame size, view size, scaling type and mirror flag. init and release open and
 * close the window in which frames are counted. onSizeChanged and the two setters trigger the same
 * recomputation.
 */
package com.zalnobex.videous.custom;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.TextureView;

import org.webrtc.EglBase;
import org.webrtc.RendererCommon;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;

/**
 * A video view of the call: it takes the frames of a track, fits or fills them into the view (as
 * its scaling type says), mirrors them when asked, and reports the first frame and each change of
 * the frame size to its listener. It drops frames once released.
 */
public class TextureViewRenderer extends TextureView implements VideoSink {

    /**
     * onFrame reads this once into a local, so a release that sets it to null between the two
     * checks cannot lead to a call on null.
     */
    private RendererCommon.RendererEvents rendererEvents;
    private RendererCommon.ScalingType scalingType = RendererCommon.ScalingType.SCALE_ASPECT_BALANCED;
    private boolean mirror;
    private boolean initialized;
    private boolean firstFrameRendered;
    private int frameWidth;
    private int frameHeight;
    private int frameRotation;

    public TextureViewRenderer(Context context) {
        super(context);
    }

    public TextureViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents) {
        this.rendererEvents = rendererEvents;
        firstFrameRendered = false;
        // Resetting to 0 makes the first frame after init count as a size change, so
        // onFrameResolutionChanged fires and the transform is set.
        frameWidth = frameHeight = frameRotation = 0;
        initialized = true;
    }

    public void release() {
        initialized = false;
        rendererEvents = null;
    }

    public void setScalingType(RendererCommon.ScalingType scalingType) {
        this.scalingType = scalingType;
        // post runs the recomputation on the view's UI thread, whatever thread the setter is
        // called on.
        post(this::updateTransform);
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
        post(this::updateTransform);
    }

    @Override
    public void onFrame(VideoFrame frame) {
        if (!initialized) {
            return;
        }
        RendererCommon.RendererEvents events = rendererEvents;
        if (!firstFrameRendered) {
            firstFrameRendered = true;
            if (events != null) events.onFirstFrameRendered();
        }
        if (frame.getRotatedWidth() != frameWidth || frame.getRotatedHeight() != frameHeight
                || frame.getRotation() != frameRotation) {
            frameWidth = frame.getRotatedWidth();
            frameHeight = frame.getRotatedHeight();
            frameRotation = frame.getRotation();
            if (events != null) events.onFrameResolutionChanged(frameWidth, frameHeight, frameRotation);
            // Posted only on a change, so frames of an unchanged size cost no UI work.
            post(this::updateTransform);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // This already runs on the UI thread, so no post is needed here; the new view size changes
        // both ratios.
        updateTransform();
    }

    /**
     * Fit shows the whole frame inside the view, fill covers the view and crops the frame, balanced
     * takes the mean of the two. The picture stays centred; a mirrored one is flipped sideways.
     */
    private void updateTransform() {
        float viewWidth = getWidth();
        float viewHeight = getHeight();
        // Mirroring is a negative x scale, multiplied into the aspect scale below so that a single
        // matrix does both.
        float scaleX = mirror ? -1f : 1f;
        float scaleY = 1f;
        // With no frame yet, or before layout, only the mirror flip is applied.
        if (frameWidth > 0 && frameHeight > 0 && viewWidth > 0 && viewHeight > 0) {
            // TextureView stretches the picture to the view, so each axis is rescaled by its own
            // ratio divided by the chosen one, which restores the frame's aspect. Example: a
            // 640x480 frame in a 1080x1920 view gives ratios 0.593 and 0.25. Fit uses 0.593,
            // giving scales 1 and 0.42, a full-width band 810 pixels high. Fill uses 0.25, giving
            // 2.37 and 1, so the sides are cropped. Balanced uses 0.421, giving 1.41 and 0.59.
            float widthRatio = frameWidth / viewWidth;
            float heightRatio = frameHeight / viewHeight;
            float fit = Math.max(widthRatio, heightRatio);
            float fill = Math.min(widthRatio, heightRatio);
            float scale = scalingType == RendererCommon.ScalingType.SCALE_ASPECT_FIT ? fit
                    : scalingType == RendererCommon.ScalingType.SCALE_ASPECT_FILL ? fill : (fit + fill) / 2;
            scaleX *= widthRatio / scale;
            scaleY = heightRatio / scale;
        }
        Matrix matrix = new Matrix();
        matrix.setScale(scaleX, scaleY, viewWidth / 2, viewHeight / 2);
        setTransform(matrix);
    }
}
