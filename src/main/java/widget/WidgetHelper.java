/*
 * Builds the provider's ComponentName from the given context and hands it to AppWidgetManager's
 * pin request.
 */
package widget;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

public class WidgetHelper {

    /**
     * Asks the launcher to pin a widget of the given provider. Launchers before Android O, or
     * without pin support, ignore the request.
     */
    public static void addWidget(Context context, Class<?> provider) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // With null extras and a null callback, no configuration is passed and no notice comes
            // back when pinning succeeds.
            AppWidgetManager.getInstance(context)
                    .requestPinAppWidget(new ComponentName(context, provider), null, null);
        }
    }
}
