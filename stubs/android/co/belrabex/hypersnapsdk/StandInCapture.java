// Stand-in for HyperSnap's camera capture screens (document, face, barcode) -- not the real
// library; no camera is used. Each capture writes a small placeholder image file into the app's
// cache folder and answers, on the main thread, with the fields the KYC workflow reads: the
// image path and a check result in the identity-check service's format
// ({"status","statusCode","result":{"details":[…],"summary":{"action"}},"metadata":{"requestId"}}).
// What the next capture reads off the document, the QR text, and whether the user cancels can be
// set beforehand (e.g. by a test).
package co.belrabex.hypersnapsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import co.belrabex.hypersnapsdk.objects.HVError;
import co.belrabex.hypersnapsdk.objects.HVResponse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public final class StandInCapture {

    /** Fields the next document capture reads off the document (name -> value) */
    public static final Map<String, String> documentFields = new LinkedHashMap<>();
    /** Text of the next scanned QR code/barcode */
    public static String barcodeText = "";
    /** When set, the next capture ends as cancelled by the user (error code 3) */
    public static boolean cancelNext = false;

    /** A 1x1 PNG */
    private static final byte[] PLACEHOLDER_PNG = {
            (byte) 0x89, 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A, 0, 0, 0, 0x0D, 0x49, 0x48, 0x44, 0x52,
            0, 0, 0, 1, 0, 0, 0, 1, 8, 6, 0, 0, 0, 0x1F, 0x15, (byte) 0xC4, (byte) 0x89,
            0, 0, 0, 0x0D, 0x49, 0x44, 0x41, 0x54, 0x78, (byte) 0x9C, 0x63, (byte) 0xF8, (byte) 0xFF,
            (byte) 0xFF, 0x3F, 0, 0x05, (byte) 0xFE, 0x02, (byte) 0xFE, (byte) 0xA7, 0x35, (byte) 0x81, (byte) 0x84,
            0, 0, 0, 0, 0x49, 0x45, 0x4E, 0x44, (byte) 0xAE, 0x42, 0x60, (byte) 0x82};

    private StandInCapture() {
    }

    public static void captureDocument(Context context, String documentId, String side,
                                       HyperSnapSDK.Callback<HVResponse> callback) {
        answer(callback, () -> {
            JSONObject fields = new JSONObject();
            for (Map.Entry<String, String> e : documentFields.entrySet()) {
                fields.put(e.getKey(), new JSONObject().put("value", e.getValue()).put("confidence", "high"));
            }
            JSONObject detail = new JSONObject().put("type", documentId).put("fieldsExtracted", fields);
            String image = writeImage(context, "doc_" + documentId + "_" + side);
            return new HVResponse(image, image, checkResult(detail), headers());
        });
    }

    public static void captureFace(Context context, HyperSnapSDK.Callback<HVResponse> callback) {
        answer(callback, () -> {
            JSONObject detail = new JSONObject()
                    .put("liveFace", new JSONObject().put("value", "yes").put("confidence", "high"));
            String image = writeImage(context, "face");
            return new HVResponse(image, image, checkResult(detail), headers());
        });
    }

    public static void scanBarcode(Context context, HyperSnapSDK.Callback<JSONObject> callback) {
        answer(callback, () -> new JSONObject().put("qr", barcodeText).put("status", "success"));
    }

    private interface Work<T> {
        T run() throws Exception;
    }

    private static <T> void answer(HyperSnapSDK.Callback<T> callback, Work<T> work) {
        final boolean cancelled = cancelNext;
        cancelNext = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (cancelled) {
                callback.onResult(new HVError(HVError.USER_CANCELLED, "Operation cancelled by user"), null);
                return;
            }
            try {
                callback.onResult(null, work.run());
            } catch (Exception e) {
                callback.onResult(new HVError(HVError.INTERNAL_ERROR, e.getMessage()), null);
            }
        });
    }

    private static JSONObject checkResult(JSONObject detail) throws JSONException {
        return new JSONObject()
                .put("status", "success")
                .put("statusCode", "200")
                .put("result", new JSONObject()
                        .put("details", new JSONArray().put(detail))
                        .put("summary", new JSONObject().put("action", "pass")))
                .put("metadata", new JSONObject().put("requestId", UUID.randomUUID().toString()));
    }

    private static JSONObject headers() throws JSONException {
        return new JSONObject().put("X-HV-Request-Id", UUID.randomUUID().toString());
    }

    private static String writeImage(Context context, String name) throws IOException {
        File file = new File(context.getCacheDir(), "hv_" + name + "_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(PLACEHOLDER_PNG);
        }
        return file.getAbsolutePath();
    }
}
