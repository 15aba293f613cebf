package co.belrabex.facedetection;

import java.util.ArrayList;

/**
 * Stand-in for HyperSnap's native face detector (not the real library, which is a native engine that
 * cannot be had here). It measures the brightness of a frame region for real; it finds no faces.
 */
public class FaceDetectorApi {

    /** Average luma (0..255) of the frame's Y plane (NV21: the first width * height bytes) inside the region. */
    public static int getAvgIntensity(byte[] frame, int width, int height, int xMin, int xMax, int yMin, int yMax,
                                      boolean wholeCrop) {
        long sum = 0;
        int count = 0;
        for (int y = Math.max(0, yMin); y < Math.min(height, yMax); y++) {
            for (int x = Math.max(0, xMin); x < Math.min(width, xMax); x++) {
                sum += frame[y * width + x] & 0xff;
                count++;
            }
        }
        return count == 0 ? 0 : (int) (sum / count);
    }

    /** No face detector runs here: every frame has no face. */
    public static ArrayList<ArrayList<Float>> detectFacesFromByteArray(byte[] frame, int width, int height, int rotated) {
        return new ArrayList<>();
    }
}
