package co.belrabex.hypersnapsdk.helpers;

/** The SDK's settings for this process: the handler that capture errors are passed to, if one is set. */
public class SDKInternalConfig {

    private static final SDKInternalConfig instance = new SDKInternalConfig();
    private ErrorHandler errorHandler;

    public interface ErrorHandler {
        void handleError(Exception e);
    }

    public static SDKInternalConfig getInstance() {
        return instance;
    }

    public ErrorHandler getErrorHandler() {
        return errorHandler;
    }
}
