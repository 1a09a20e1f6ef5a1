/*
 * Contract for objects that can be started without arguments.
 */
package play.api;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public interface Connectable {

    @KeepForSdk
    void start();

}
