/*
 * A plain data holder; its fields are public and unchecked, with no constructor logic.
 */
package com.lorlebex.sdk.data;

/**
 * One signing certificate of a package: issuer, validity in Unix seconds, and hex serial.
 */
public class AppCertificate {
    public String pem_issuer;
    public long pem_start;
    public long pem_expire;
    public String pem_serial;
}
