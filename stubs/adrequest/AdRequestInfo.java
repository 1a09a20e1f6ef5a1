// Stand-in for Google Mobile Ads internals: the legacy mediation ad request.
package adrequest;

import android.location.Location;

import com.google.ads.AdRequest;

import java.util.Date;
import java.util.Set;

public class AdRequestInfo {

    public AdRequestInfo(Date birthday, AdRequest.Gender gender, Set<String> keywords, boolean testing,
            Location location) {
    }
}
