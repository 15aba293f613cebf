// Stand-in for the HyperSnap camera/capture SDK that the KYC SDK drives (not the real library,
// which no public registry serves). It keeps the session state and analytics events in memory
// and sends nothing anywhere; its captures (document, face, barcode) are done by StandInCapture.
package co.belrabex.hypersnapsdk;

import android.content.Context;

import co.belrabex.hypersnapsdk.objects.HVError;
import co.belrabex.hypersnapsdk.objects.HVResponse;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HyperSnapSDK {

    /** Answer of a capture: the error, or the result */
    public interface Callback<T> {
        void onResult(HVError error, T result);
    }

    private static HyperSnapSDK instance;

    private String appId;
    private String appKey;
    private boolean initialised;
    private final List<String> loggedEvents = new ArrayList<>();

    public static synchronized HyperSnapSDK getInstance() {
        if (instance == null) instance = new HyperSnapSDK();
        return instance;
    }

    public static void init(Context context, String appId, String appKey) {
        HyperSnapSDK sdk = getInstance();
        sdk.appId = appId;
        sdk.appKey = appKey;
        sdk.initialised = true;
    }

    public boolean isInitialised() {
        return initialised;
    }

    public String getAppId() {
        return appId;
    }

    /** Ends the capture session: the events of the session are dropped */
    public static void endUserSession() {
        getInstance().loggedEvents.clear();
    }

    public static void captureDocument(Context context, String documentId, String side, Callback<HVResponse> callback) {
        StandInCapture.captureDocument(context, documentId, side, callback);
    }

    public static void captureFace(Context context, Callback<HVResponse> callback) {
        StandInCapture.captureFace(context, callback);
    }

    public static void scanBarcode(Context context, Callback<JSONObject> callback) {
        StandInCapture.scanBarcode(context, callback);
    }

    public void logEvent(String eventKey, HashMap<String, String> properties) {
        loggedEvents.add(eventKey + properties);
    }

    public List<String> getLoggedEvents() {
        return loggedEvents;
    }
}
