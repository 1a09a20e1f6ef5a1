// Stand-in for a Yandex Metrica internal: the handler type of a configuration job action.
package com.yandex.metrica.impl.ob;

public interface JobActionHandler {
}
