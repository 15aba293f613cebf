package co.belrabex.hypersnapsdk.utils;

public class ErrorUtils {

    /** The exception's message, or its class name when it has none. */
    public static String getErrorMessage(Exception e) {
        return e.getMessage() != null ? e.getMessage() : e.getClass().getName();
    }
}
