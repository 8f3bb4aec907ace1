package site;

public interface ResultCallback {
    /**
     * firstTime is false for the loading notice and true for the response, which can be null.
     */
    void onResult(boolean firstTime, String result);
}
