/*
 * Chooses a logger for the running VM: AndroidPlatformLogger when the java.vm.name property equals
 * Dalvik ignoring case, otherwise JvmPlatformLogger, each given the class's simple name.
 */
package app.ads.core;

public abstract class PlatformLogger {
  public abstract void log(String msg);

  public static PlatformLogger forClass(Class<?> clazz) {
    String vmName = System.getProperty("java.vm.name");
    boolean isAndroid = vmName.equalsIgnoreCase("Dalvik");
    String simpleName = clazz.getSimpleName();

    return isAndroid
        ? new AndroidPlatformLogger(simpleName)
        : new JvmPlatformLogger(simpleName);
  }
}
