/*
 * Runs face detection on camera preview frames on a background looper thread and delivers the
 * results to a listener on the main thread. Callers pass each frame to setCameraProperties, which
 * drops any queued frame and posts a FaceDetectTask. That task samples brightness, calls the
 * native detector, picks the largest face and posts a FaceResultTask to the main looper. The
 * result task turns the face rectangle into view pixel crop bounds and, for a single face, stores
 * a percentage crop on the frame's timer and saves it as the last timer. The next frame's task
 * reads that last timer to choose where to measure brightness, so each result feeds the front
 * camera's exposure adjustment.
 */
package co.belrabex.hypersnapsdk.helpers;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;

import co.belrabex.facedetection.FaceDetectorApi;
import co.belrabex.hvcamera.magicfilter.camera.CameraEngine;
import co.belrabex.hypersnapsdk.helpers.TimerUtils.FrameTimer;
import co.belrabex.hypersnapsdk.model.CameraProperties;
import co.belrabex.hypersnapsdk.model.FaceDetectorObj;
import co.belrabex.hypersnapsdk.ui.camera.listeners.FaceDetectionListener;
import co.belrabex.hypersnapsdk.utils.ErrorUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FaceDetectionThread extends HandlerThread {
    private static final String LOG_TAG = FaceDetectionThread.class.getCanonicalName();
    /**
     * Shared instance returned by getInstance; release clears it, so the next getInstance builds a
     * fresh thread.
     */
    static FaceDetectionThread instance;
    private final Handler workerHandler;
    private final Handler mainHandler;
    /**
     * Static counter in 0..9 shared by every task; the periodic brightness sample runs when it is
     * 0, so about one frame in ten, and an exposure change sets it to 1, restarting the ten-frame
     * cycle.
     */
    private static int frameCounter = 0;
    /**
     * Normalised x and y of a face point, with -1 meaning none; when x is positive the next task
     * measures brightness around it instead of the last crop, then resets both to -1.
     */
    private final float[] facePosition = new float[2];
    FaceDetectionListener listener;
    /**
     * View size in pixels from the latest camera properties; read on the main thread to scale
     * normalised face coordinates into view crop bounds.
     */
    private int viewHeight, viewWidth;

    boolean frontFacing;

    public FaceDetectionThread(FaceDetectionListener faceDetectionListener) {
        super("FaceHandler");
        // The thread must be started before getLooper, which returns null for a thread that is not
        // running; the worker handler then runs posted tasks on this thread.
        start();
        this.listener = faceDetectionListener;
        workerHandler = new Handler(this.getLooper());
        mainHandler = new Handler(Looper.getMainLooper());
        facePosition[0] = -1;
        facePosition[1] = -1;
    }

    public void release() {
        listener = null;
        // Quitting the looper means frames still queued are not processed; clearing the listener
        // first keeps result tasks already posted to the main thread from reporting.
        quit();
        instance = null;
    }

    /**
     * Returns the existing thread if there is one, keeping its original listener; the argument is
     * used only when a new thread is made.
     */
    public static FaceDetectionThread getInstance(FaceDetectionListener faceDetectionListener) {
        if (instance == null) {
            instance = new FaceDetectionThread(faceDetectionListener);
        }
        return instance;
    }

    /**
     * Reads the outer frontFacing set by the latest setCameraProperties, not a task's copy, so
     * only front camera frames change exposure.
     */
    public void adjustExposure(double numerator) {
        if (frontFacing) {
            CameraEngine.setExposure(numerator);
        }
    }

    public void setCameraProperties(CameraProperties cp) {
        this.viewWidth = cp.getViewWidth();
        this.viewHeight = cp.getViewHeight();
        frontFacing = cp.isFrontFacingCam();

        // Dropping queued tasks leaves at most the newest frame waiting, so a slow detector skips
        // frames instead of falling behind.
        workerHandler.removeCallbacksAndMessages(null);
        workerHandler.post(new FaceDetectTask(cp.getData(), cp.getWidth(), cp.getHeight(),
                        cp.getOrientation(), cp.getRotation(), cp.isFrontFacingCam(), cp.isCapturedFramePreviewed())
        );
    }

    public class FaceDetectTask implements Runnable {
        public FrameTimer timer;
        public byte[] frameData;
        public int height, width, orientation, rotation;
        private final boolean frontFacing, previewed;
        public ArrayList<ArrayList<Float>> detectedFaces = new ArrayList<>();

        public FaceDetectTask(byte[] data, int width, int height, int orientation, int rotation, boolean frontFacing, boolean previewed) {
            this.frameData = data;
            this.width = width;
            this.height = height;
            this.orientation = orientation;
            this.rotation = rotation;
            this.frontFacing = frontFacing;
            this.timer = new FrameTimer(System.currentTimeMillis());
            this.previewed = previewed;
        }

        /**
         * Starts with the first face and replaces it only on a strictly larger area, so among
         * equal areas the earliest wins; the list must not be empty, which run checks before
         * calling.
         */
        public ArrayList<Float> largestFace(ArrayList<ArrayList<Float>> faceRect){
            float maxArea = (faceRect.get(0).get(4) - faceRect.get(0).get(0))
                    * (faceRect.get(0).get(3) - faceRect.get(0).get(1));
            ArrayList<Float> largeFaceRect = faceRect.get(0);
            for (ArrayList<Float> eachFace : faceRect){
                float area = (eachFace.get(4) - eachFace.get(0))
                        * (eachFace.get(3)-eachFace.get(1));
                if (area > maxArea){
                    maxArea = area;
                    largeFaceRect = eachFace;
                }
            }
            return largeFaceRect;
        }

        @Override
        public void run() {
            try {
                FrameTimer tmp = TimerUtils.getLastTimer();
                int intensity = -1;

                // A stored face point takes priority: it is rotated into frame space and
                // brightness is measured in a window of 20 pixels on each side, clamped to the
                // frame.
                if (facePosition[0] > 0) {
                    this.rotateFaceRegion();
                    intensity = FaceDetectorApi.getAvgIntensity(frameData, width, height,
                            Math.max(0, Math.round(facePosition[0] * width) - 20),
                            Math.min(width, Math.round(facePosition[0] * width) + 20),
                            Math.max(0, Math.round(facePosition[1] * height) - 20),
                            Math.min(height, Math.round(facePosition[1] * height) + 20), false);
                    // Compensation is log(89) minus the log of the measured intensity: an
                    // intensity of 89 gives 0, and 178 gives about -0.69.
                    double exposureCompensation = Math.log(89) - Math.log(intensity);
                    adjustExposure(exposureCompensation);
                    frameCounter = 0;
                    facePosition[0] = -1;
                    facePosition[1] = -1;
                } else if (tmp != null && frameCounter % 10 == 0) {

                    // On every tenth frame, when a last timer exists, brightness is measured over
                    // its crop, whose edges are percentages of the frame; a crop left of 25 on a
                    // 640 pixel wide frame starts at pixel 160.
                    intensity = FaceDetectorApi.getAvgIntensity(frameData, width, height,
                            Math.round(width / 100.f * tmp.getCropLeft()), Math.round(width / 100.f * tmp.getCropRight()),
                            Math.round(height / 100.f * tmp.getCropTop()), Math.round(height / 100.f * tmp.getCropBottom()), true);
                }
                frameCounter++;
                frameCounter = frameCounter % 10;
                // The last argument is 0 for rotations 0 and 180 and 1 for 90 and 270.
                detectedFaces = FaceDetectorApi.detectFacesFromByteArray(frameData, width, height, rotation % 180 == 0 ? 0 : 1);
                timer.setEndTime(System.currentTimeMillis());
                // Clearing result tasks still waiting on mainHandler means that queue delivers
                // only this frame's result.
                mainHandler.removeCallbacksAndMessages(null);
                if (detectedFaces == null || detectedFaces.size() == 0) {
                    mainHandler.post(new FaceResultTask(null, orientation, timer, frontFacing, previewed, null));
                } else {
                    ArrayList<Float> faceRect = this.largestFace(detectedFaces);
                    // Exposure changes only when the periodic sample ran and the face centre lies
                    // within 15 pixels of the crop centre on both axes: the gap between summed
                    // percentage edges times size over 200 is that pixel distance, so sums
                    // differing by 4 on a 640 wide frame give 12.8 pixels.
                    if (intensity > 0 && tmp != null
                            && (StrictMath.abs((faceRect.get(0) * 100 + faceRect.get(4) * 100) - (tmp.getCropLeft() + tmp.getCropRight())) * width / 200.f < 15)
                            && (StrictMath.abs((faceRect.get(1) * 100 + faceRect.get(3) * 100) - (tmp.getCropTop() + tmp.getCropBottom())) * height / 200.f < 15)) {
                        double exposureCompensation = Math.log(89) - Math.log(intensity);
                        adjustExposure(exposureCompensation);
                        frameCounter = 1;
                    }
                    // Several faces are passed on as a list for per-face crop bounds; a single
                    // face goes alone, so the result task records a crop for it.
                    if (detectedFaces != null && detectedFaces.size() > 1) {
                        mainHandler.post(new FaceResultTask(faceRect, orientation, timer, frontFacing, previewed, detectedFaces));
                    } else {
                        mainHandler.post(new FaceResultTask(faceRect, orientation, timer, frontFacing, previewed, null));
                    }
                }
            } catch (IllegalArgumentException e) {
                // Only IllegalArgumentException is caught; it is logged and passed to the
                // configured error handler when one is set.
                Log.e(LOG_TAG, ErrorUtils.getErrorMessage(e));
                if (SDKInternalConfig.getInstance().getErrorHandler()!=null){
                    SDKInternalConfig.getInstance().getErrorHandler().handleError(e);
                }
            }
        }

        // maps the stored face position into the frame's coordinate system for the current rotation
        public void rotateFaceRegion() {
            // Unknown rotations fall into the 270 case, and both values are computed before
            // writing back so the old x is still available; at rotation 0 the point (0.2, 0.7)
            // becomes (0.7, 0.8).
            float tmpX, tmpY;
            switch (rotation) {
                case 0:
                    tmpX = facePosition[1];
                    tmpY = 1 - facePosition[0];
                    break;
                case 90:
                    tmpX = facePosition[0];
                    tmpY = 1 - facePosition[1];
                    break;
                case 180:
                    tmpX = 1 - facePosition[1];
                    tmpY = 1 - facePosition[0];
                    break;
                case 270:
                default:
                    tmpX = 1 - facePosition[0];
                    tmpY = facePosition[1];
                    break;
            }
            facePosition[0] = tmpX;
            facePosition[1] = tmpY;
        }

    }

    /**
     * Runs on the main thread and reports one frame's outcome; its rotation field holds the frame
     * orientation passed in by FaceDetectTask, not the frame rotation.
     */
    public class FaceResultTask implements Runnable {
        int rotation;
        FrameTimer timer;
        boolean frontFacing;
        boolean previewed;
        ArrayList<Float> faceRect = new ArrayList<>();
        ArrayList<ArrayList<Float>> faces = new ArrayList<>();

        public FaceResultTask(ArrayList<Float> faceRect, int rotation, FrameTimer timer,
                              boolean frontFacing, boolean previewed,
                              ArrayList<ArrayList<Float>> faces) {
            this.faceRect = faceRect;
            this.rotation = rotation;
            this.timer = timer;
            this.frontFacing = frontFacing;
            this.previewed = previewed;
            this.faces = faces;
        }

        @Override
        public void run() {
            // No face yields an object with no bounds, no timer and a zero view size.
            if (faceRect == null) {
                if (listener != null)
                    listener.onFaceDetection(new FaceDetectorObj(null, null, 0, 0, null));
            }else if (faces!= null){
                // With several faces, each gets its own crop bounds from a further main looper
                // post, and the timer's crop and the last timer stay unchanged.
                List<ArrayList<Integer>> cropboundsArray =new ArrayList<>();
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        for(ArrayList<Float> eachFace : faces){
                            ArrayList<Integer> e = computeCropBounds(rotation,eachFace);
                            cropboundsArray.add(e);
                        }
                        if (listener != null)
                            listener.onFaceDetection(new FaceDetectorObj(null, timer, viewWidth, viewHeight, cropboundsArray));
                    }
                });

            }
            else {
                // For one face, a crop is built in percent of the frame, widened by 35% of face
                // width and 45% of face height and clamped to 0..100; left 0.2 and right 0.6 give
                // width 0.4 and crop edges 6 and 74.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        ArrayList<Float> cropoutparams = new ArrayList<>();
                        float faceWidth =faceRect.get(4)-faceRect.get(0);
                        float faceHeight =faceRect.get(5)-faceRect.get(1);
                        float xmin = faceRect.get(0)- faceWidth*0.35F < 0 ? 0 : (faceRect.get(0) - faceWidth*0.35F)*100;
                        float ymin = faceRect.get(1)  - faceHeight*0.45F < 0 ?0 : (faceRect.get(1) - faceHeight*0.45F)*100;
                        float xmax = (faceRect.get(4) + faceWidth*0.35F)*100 > 100 ? 100 : (faceRect.get(4) + faceWidth*0.35F)*100;
                        float ymax = (faceRect.get(5) + faceHeight*0.45F)*100 > 100 ? 100 : (faceRect.get(5) + faceHeight*0.45F)*100;
                        cropoutparams.add(xmin);
                        cropoutparams.add(ymin);
                        cropoutparams.add(xmax);
                        cropoutparams.add(ymax);
                        timer.setCropParams(cropoutparams);

                        // Saving the timer makes its crop the region the next FaceDetectTask
                        // samples for brightness.
                        TimerUtils.setLastTimer(timer);
                        ArrayList<Integer> cropbounds = computeCropBounds(rotation,faceRect);
                        if (listener != null)
                            listener.onFaceDetection(new FaceDetectorObj(cropbounds, timer, viewWidth, viewHeight, null));
                    }
                });
            }
        }

        /**
         * Maps normalised corner values of the face rectangle into view pixels, using different
         * indices for each orientation and treating unknown values as 270, then widens and clamps
         * the box.
         */
        public ArrayList<Integer> computeCropBounds(int rotation, ArrayList<Float> faceRect) {
        int tmpxmin=0, tmpymin=0, tmpxmax=0, tmpymax=0;
        switch (rotation) {
            case 0:
                tmpxmin = (int) (faceRect.get(0) * viewWidth);
                tmpxmax = (int) (faceRect.get(4) * viewWidth);
                tmpymin = (int) (faceRect.get(1) * viewHeight);
                tmpymax = (int) (faceRect.get(5) * viewHeight);
                break;
            case 90:
                tmpxmin = (int) (faceRect.get(7) * viewWidth);
                tmpxmax = (int) (faceRect.get(3) * viewWidth);
                tmpymin = (int) ((1 - faceRect.get(6)) * viewHeight);
                tmpymax = (int) ((1 - faceRect.get(2)) * viewHeight);
                break;
            case 180:
                tmpxmin = (int) ((1 - faceRect.get(4)) * viewWidth);
                tmpxmax = (int) ((1 - faceRect.get(0)) * viewWidth);
                tmpymin = (int) ((1 - faceRect.get(5)) * viewHeight);
                tmpymax = (int) ((1 - faceRect.get(1)) * viewHeight);
                break;
            case 270:
            default:
                tmpxmin = (int) ((1 - faceRect.get(3)) * viewWidth);
                tmpxmax = (int) ((1 - faceRect.get(7)) * viewWidth);
                tmpymin = (int) ((faceRect.get(2)) * viewHeight);
                tmpymax = (int) ((faceRect.get(6)) * viewHeight);
                break;
        }

        double margin = 0.35;
        double offset = 0.25;
        // upright frames get the smaller factor horizontally, rotated frames vertically
        boolean upright = rotation == 0 || rotation == 180;

        // At rotation 0 on a 1000 by 2000 view, a box 200..600 by 600..1000 gets marginX 100 and
        // marginY 140, giving 100..700 by 460..1140.
        double marginX = (float) (tmpxmax - tmpxmin) * (upright ? offset : margin);
        double marginY = (float) (tmpymax - tmpymin) * (upright ? margin : offset);

        tmpxmin = (int) (tmpxmin - marginX);
        tmpxmax = (int) (tmpxmax + marginX);
        tmpymin = (int) (tmpymin - marginY);
        tmpymax = (int) (tmpymax + marginY);

        // Clamping keeps the box inside the view, with the far edges held 3 pixels short of the
        // width and height.
        tmpxmin = (tmpxmin < 0) ? 0 : tmpxmin;
        tmpxmax = (tmpxmax > viewWidth-3) ? viewWidth-3 : tmpxmax;
        tmpymin = (tmpymin < 0) ? 0 : tmpymin;
        tmpymax = (tmpymax > viewHeight-3) ? viewHeight-3 : tmpymax;

        // The order is left, top, right, bottom.
        return new ArrayList<>(Arrays.asList(tmpxmin, tmpymin, tmpxmax, tmpymax));
        }
    }
}
