// Stand-in for HyperSnap's capture error (not the real library). Code 3 is a capture the user
// cancelled.
package co.belrabex.hypersnapsdk.objects;

public class HVError {
    public static final int USER_CANCELLED = 3;
    public static final int INTERNAL_ERROR = 2;

    private final int errorCode;
    private final String errorMessage;

    public HVError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() { return errorCode; }

    public String getErrorMessage() { return errorMessage; }

    @Override
    public String toString() {
        return "HVError{" + errorCode + ", " + errorMessage + "}";
    }
}
