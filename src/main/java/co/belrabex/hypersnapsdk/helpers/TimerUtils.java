package co.belrabex.hypersnapsdk.helpers;

import java.util.ArrayList;

/** Timing of camera frames through face detection, and the crop of the last frame that had a face. */
public class TimerUtils {

    private static FrameTimer lastTimer;

    public static FrameTimer getLastTimer() {
        return lastTimer;
    }

    public static void setLastTimer(FrameTimer timer) {
        lastTimer = timer;
    }

    /** One frame's start and end time, and its face crop as percentages [left, top, right, bottom]. */
    public static class FrameTimer {
        private final long startTime;
        private long endTime;
        private ArrayList<Float> cropParams = new ArrayList<>();

        public FrameTimer(long startTime) {
            this.startTime = startTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public void setCropParams(ArrayList<Float> cropParams) {
            this.cropParams = cropParams;
        }

        public float getCropLeft() {
            return cropParams.get(0);
        }

        public float getCropTop() {
            return cropParams.get(1);
        }

        public float getCropRight() {
            return cropParams.get(2);
        }

        public float getCropBottom() {
            return cropParams.get(3);
        }
    }
}
