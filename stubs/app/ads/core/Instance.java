// Stand-in for Google Mobile Ads internals: the executor a preview link runs on.
package app.ads.core;

import java.util.concurrent.ExecutorService;

public interface Instance extends ExecutorService {
}
