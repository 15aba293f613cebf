package co.belrabex.hypersnapsdk.model;

import co.belrabex.hypersnapsdk.helpers.TimerUtils.FrameTimer;

import java.util.ArrayList;
import java.util.List;

/** A face detection result: the face's bounds in the view (or each face's, when several), its frame timer. */
public class FaceDetectorObj {
    private final ArrayList<Integer> faceBounds;
    private final FrameTimer timer;
    private final int viewWidth, viewHeight;
    private final List<ArrayList<Integer>> multipleFaceBounds;

    public FaceDetectorObj(ArrayList<Integer> faceBounds, FrameTimer timer, int viewWidth, int viewHeight,
                           List<ArrayList<Integer>> multipleFaceBounds) {
        this.faceBounds = faceBounds;
        this.timer = timer;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        this.multipleFaceBounds = multipleFaceBounds;
    }
}
