// Stand-in for the HyperSnap camera/capture SDK that the KYC SDK drives (not the real library,
// which no public registry serves). It keeps the session state and analytics events in memory
// and sends nothing anywhere; the captures themselves are in StandInCapture.
package co.belrabex.hypersnapsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HyperSnapSDK {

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

    public void logEvent(String eventKey, HashMap<String, String> properties) {
        loggedEvents.add(eventKey + properties);
    }

    public List<String> getLoggedEvents() {
        return loggedEvents;
    }
}
