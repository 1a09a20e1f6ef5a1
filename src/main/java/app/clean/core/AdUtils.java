package app.clean.core;

import android.content.Context;

import app.ads.core.WrappedCollection;

import adrequest.AdRequestInfo;

import com.google.ads.AdRequest;
import com.google.android.gms.internal.ads.AdRequestParcel;

import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public class AdUtils {

    /**
     * Rounds to the nearest pixel. For example, 10 dp at density 2.625 gives 26.25 + 0.5, which
     * truncates to 26.
     */
    public static int dpToPx(Context ctx, int dp) {
        return (int) (
                dp * ctx.getResources().getDisplayMetrics().density + 0.5f
        );
    }

    public static int getStatusBarHeight(Context context) {
        if (context == null) return 0;
        int result = 0;
        // getIdentifier returns 0 when the resource is absent, which leaves the height at 0.
        int resource = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resource > 0) {
            result = context.getResources().getDimensionPixelSize(resource);
        }
        return result;
    }

    public static int mapErrorCode(AdRequest.ErrorCode errorCode) {
        // The mapping is keyed on enum position, so reordering AdRequest.ErrorCode changes the
        // result.
        switch (errorCode.ordinal()) {
            case 0:
                return 1;
            case 1:
                return 3;
            case 2:
                return 2;
            default:
                return 0;
        }
    }

    /**
     * Produces the same value Set.hashCode defines: element hashes summed with int overflow
     * wrapping, and null counted as 0.
     */
    public static int hashCodeSum(Set<?> set) {
        int h = 0;
        Iterator<?> i = set.iterator();
        while (i.hasNext()) {
            Object obj = i.next();
            h += obj != null ? obj.hashCode() : 0;
        }
        return h;
    }

    public static AdRequestInfo buildRequestInfo(AdRequestParcel request, boolean testing) {
        Set<String> keywords = null;
        if (request.keywords != null) {
            // Copied so later changes to request.e do not reach the built info. A null source
            // stays null.
            keywords = new HashSet<>(request.keywords);
        }
        AdRequest.Gender gender = AdRequest.Gender.UNKNOWN;
        switch (request.gender) {
            case 1:
                gender = AdRequest.Gender.MALE;
                break;
            case 2:
                gender = AdRequest.Gender.FEMALE;
                break;
            default:
                break;
        }
        AdRequestInfo requestInfo = new AdRequestInfo(
                new Date(request.birthday), gender, keywords, testing, request.location);
        return requestInfo;
    }

    /**
     * Returns true if any element was removed. Duplicates in the iterator are harmless.
     */
    public static boolean removeAllFromIterator(final Set<?> self, Iterator<?> iterator) {
        boolean modified = false;
        while (iterator.hasNext()) {
            modified |= self.remove(iterator.next());
        }
        return modified;
    }

    public static boolean removeAllFromCollection(final Set<?> self, Collection<?> collection) {
        Objects.requireNonNull(collection);
        // The size and type checks below apply to the unwrapped collection.
        if (collection instanceof WrappedCollection) {
            collection = ((WrappedCollection) collection).unwrap();
        }
        // When the argument is a larger Set, walking self and asking contains visits fewer
        // elements than removing each of the argument's elements.
        if (collection instanceof Set && collection.size() > self.size()) {
            boolean modified = false;
            Iterator<?> itr = self.iterator();
            while (itr.hasNext()) {
                if (collection.contains(itr.next())) {
                    itr.remove();
                    modified = true;
                }
            }
            return modified;
        }
        return removeAllFromIterator(self, collection.iterator());
    }

}
