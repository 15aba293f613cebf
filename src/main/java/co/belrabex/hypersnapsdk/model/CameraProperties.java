/*
 * Immutable holder for one frame: the constructor stores the frame bytes, the camera sizes and
 * angles, two flags and the preview view's size, and each getter returns one of them unchanged.
 */
package co.belrabex.hypersnapsdk.model;

/** One camera frame handed to face detection, with the camera's and the preview view's properties. */
public class CameraProperties {
    /**
     * The array reference is stored as passed, with no copy, so writes the caller makes to it
     * afterwards are seen through getData.
     */
    private final byte[] data;
    private final int width, height, orientation, rotation, viewWidth, viewHeight;
    private final boolean frontFacingCam, capturedFramePreviewed;

    /**
     * The argument order differs from the field order: the two booleans come between rotation and
     * viewWidth, so callers must pass arguments in exactly this order.
     */
    public CameraProperties(byte[] data, int width, int height, int orientation, int rotation, boolean frontFacingCam,
                            boolean capturedFramePreviewed, int viewWidth, int viewHeight) {
        this.data = data;
        this.width = width;
        this.height = height;
        this.orientation = orientation;
        this.rotation = rotation;
        this.frontFacingCam = frontFacingCam;
        this.capturedFramePreviewed = capturedFramePreviewed;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
    }

    public byte[] getData() {
        return data;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getOrientation() {
        return orientation;
    }

    public int getRotation() {
        return rotation;
    }

    public boolean isFrontFacingCam() {
        return frontFacingCam;
    }

    public boolean isCapturedFramePreviewed() {
        return capturedFramePreviewed;
    }

    public int getViewWidth() {
        return viewWidth;
    }

    public int getViewHeight() {
        return viewHeight;
    }
}
