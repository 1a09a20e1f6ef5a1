/*
 * Checked exception carrying only a message, with no cause attached.
 */
package com.lorlebex.sdk.cloudscan;

/**
 * A cloud-scan request that got no usable answer from the server.
 */
public class ApiException extends Exception {
    public ApiException(String message) {
        super(message);
    }
}
