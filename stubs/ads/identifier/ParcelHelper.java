// Stand-in for Google Mobile Ads internals: the advertising-id parcel helper.
package ads.identifier;

public class ParcelHelper {
    public static int FLAG;
}
