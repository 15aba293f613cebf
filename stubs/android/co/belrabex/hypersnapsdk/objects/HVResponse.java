// Stand-in for HyperSnap's capture response (not the real library): the captured image files and
// the identity-check service's answer (body and headers) as JSON.
package co.belrabex.hypersnapsdk.objects;

import org.json.JSONObject;

public class HVResponse {
    private final String imageURI;
    private final String fullImageURI;
    private final JSONObject apiResult;
    private final JSONObject apiHeaders;

    public HVResponse(String imageURI, String fullImageURI, JSONObject apiResult, JSONObject apiHeaders) {
        this.imageURI = imageURI;
        this.fullImageURI = fullImageURI;
        this.apiResult = apiResult;
        this.apiHeaders = apiHeaders;
    }

    public String getImageURI() { return imageURI; }

    public String getFullImageURI() { return fullImageURI; }

    public JSONObject getApiResult() { return apiResult; }

    public JSONObject getApiHeaders() { return apiHeaders; }

    @Override
    public String toString() {
        return "HVResponse{imageURI=" + imageURI + ", fullImageURI=" + fullImageURI
                + ", apiResult=" + apiResult + ", apiHeaders=" + apiHeaders + "}";
    }
}
