// Stand-in for Google Mobile Ads internals: the ad services registry B (util c, state g, clock j).
package z1;

import com.google.android.gms.ads.internal.util.AdUtil;
import com.google.android.gms.internal.ads.SharedAdState;
import x2.c_2;

public class m_2 {
    public static final m_2 B = new m_2();
    public final AdUtil c = new AdUtil();
    public final SharedAdState g = new SharedAdState();
    public final c_2 j = System::currentTimeMillis;
}
