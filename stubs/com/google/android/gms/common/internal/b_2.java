// Stand-in for Play services: BaseGmsClient and its callback types.
package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.Set;

public class b_2 {

    public interface c_2 {
    }

    public interface e_2 {
    }

    public void requestService(IAccountAccessor accessor, Set<Scope> scopes) {
    }

    public void p() {
    }
}
