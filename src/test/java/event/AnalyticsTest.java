package event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.fragment.app.FragmentActivity;

import com.ralrobex.keep.base.BaseFragment;
import com.ralrobex.keep.utils.eventbus.BindEventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    @BindEventBus
    public static class LateFragment extends BaseFragment {
        public Object total;
        public String lastKey;

        @Override
        public void onStickyEvent(Analytics.EventMessage message) {
            if ("event_cleansize_notify".equals(message.key)) {
                total = message.data;
            }
        }

        @Override
        public void onEvent(Analytics.EventMessage message) {
            lastKey = message.key;
        }
    }

    @Test
    public void postedTotalReachesFragmentCreatedAfterThePost() {
        Analytics.logEvent("event_fun_use");
        Analytics.post("event_cleansize_notify", 5L);
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        LateFragment fragment = new LateFragment();
        controller.get().getSupportFragmentManager().beginTransaction().add(fragment, "mine").commitNow();

        assertEquals(5L, fragment.total);
        // Plain events are not kept for later subscribers.
        assertNull(fragment.lastKey);
        Analytics.logEvent("event_battery_back");
        assertEquals("event_battery_back", fragment.lastKey);

        controller.destroy();
        Analytics.eventBus.removeAllStickyEvents();
    }
}
