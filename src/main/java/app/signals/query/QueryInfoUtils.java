/*
 * Reads values from the request parcel inside a SignalRequest's AdRequestConfig. Each method first
 * checks that the request is non-null and returns a fixed fallback when it is null.
 */
package app.signals.query;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.ads.core.AdRequestConfig;
import app.ads.core.SignalRequest;

import com.google.android.gms.internal.ads.AdRequestParcel;

public final class QueryInfoUtils {
    /**
     * Only the request itself is checked. A null request.response or
     * request.response.configuration still throws NullPointerException in the methods below.
     */
    public static boolean isRequestPresent(final SignalRequest request) {
        return request != null;
    }
    @Nullable
    public static String getQueryId(final SignalRequest request) {
        // A null request gives an empty string; otherwise the parcel's field p is returned
        // unchanged.
        return isRequestPresent(request) ? ((AdRequestConfig)request.response.configuration).requestParcel.p : "";
    }
    @Nullable
    public static String getQueryInfoType(final SignalRequest request) {
        final boolean requestPresent = isRequestPresent(request);
        if (!requestPresent) {
            return "unspecified";
        }
        final Bundle extras = ((AdRequestConfig)request.response.configuration).requestParcel.extras;
        String queryInfoType = null;
        if (extras == null) {
            queryInfoType = "unspecified";
        }
        else {
            queryInfoType = extras.getString("query_info_type");
        }
        // A null request, null extras, or a missing or empty query_info_type all end as
        // "unspecified". This empty check also keeps a null string out of the switch.
        if (TextUtils.isEmpty(queryInfoType)) {
            return "unspecified";
        }
        // Only the exact values requester_type_0 to requester_type_6 are shortened to their digit;
        // for example, requester_type_3 gives "3". Any other string, such as "banner", is returned
        // unchanged.
        switch (queryInfoType) {
            default:
            return queryInfoType;
            case "requester_type_6": {
                return "6";
            }
            case "requester_type_5": {
                return "5";
            }
            case "requester_type_4": {
                return "4";
            }
            case "requester_type_3": {
                return "3";
            }
            case "requester_type_2": {
                return "2";
            }
            case "requester_type_1": {
                return "1";
            }
            case "requester_type_0": {
                return "0";
            }
        }
    }
    public static boolean hasSignalData(final SignalRequest request) {
        if (!isRequestPresent(request)) {
            return false;
        }
        final AdRequestParcel parcel = ((AdRequestConfig)request.response.configuration).requestParcel;
        // True when either parcel field s or A is non-null; a null request gives false.
        return parcel.s != null || parcel.A != null;
    }
}
