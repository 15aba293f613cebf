package co.belrabex.hvcamera.magicfilter.camera;

/**
 * Stand-in for HyperSnap's camera engine (not the real library; no camera device here): it keeps the
 * exposure compensation last asked for.
 */
public class CameraEngine {

    private static double exposure;

    public static void setExposure(double compensation) {
        exposure = compensation;
    }
}
