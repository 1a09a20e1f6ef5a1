// Stand-in for the sign-in SDK: the login SDK's settings (the application id).
package sdk;

public class SdkConfig {

    /**
     * Fixed value in this stub, not the configured application id.
     */
    public static String getApplicationId() {
        return "";
    }
}
