/*
 * Single-method callback that receives one FaceDetectorObj detection result per call.
 */
package co.belrabex.hypersnapsdk.ui.camera.listeners;

import co.belrabex.hypersnapsdk.model.FaceDetectorObj;

public interface FaceDetectionListener {
    void onFaceDetection(FaceDetectorObj faceDetectorObj);
}
