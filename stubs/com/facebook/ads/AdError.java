/* Stand-in for the Audience Network SDK (com.facebook.ads), which no registry serves: not the real SDK. */
package com.facebook.ads;

public class AdError {
    private final String errorMessage;

    AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
