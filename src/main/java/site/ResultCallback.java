package site;

public interface ResultCallback {
    /**
     * isResponse is false for the loading notice and true for the response, which can be null.
     */
    void onResult(boolean isResponse, String result);
}
