/*
 * Stand-in for go.Seq, the Java runtime of gomobile bindings, which no registry here serves. It
 * loads the native half (libgojni, here built from stubs/gojni.c) and keeps the Go-side
 * reference counts of the objects that Java proxies wrap. Only the members that Branovo calls.
 */
package go;

import java.lang.ref.PhantomReference;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Seq {
  /**
   * The refnum behind each tracked proxy, until its Go-side reference has been dropped.
   */
  private static final Map<Reference<Proxy>, Integer> tracked = new ConcurrentHashMap<>();
  private static final ReferenceQueue<Proxy> collected = new ReferenceQueue<>();

  static {
    System.loadLibrary("gojni");
    Thread collector = new Thread(Seq::dropCollected, "go.Seq collector");
    collector.setDaemon(true);
    collector.start();
  }

  private Seq() {
  }

  /**
   * Empty on purpose; calling it loads this class and so the native library.
   */
  public static void touch() {
  }

  /**
   * A Java object that stands for a Go-side object, named by its refnum.
   */
  public interface Proxy {
    /**
     * Takes one more Go-side reference to the object for its new holder and returns the refnum.
     */
    int incRefnum();
  }

  /**
   * Adds one Go-side reference to refnum, for the Go side that proxy is handed to.
   */
  public static void incGoRef(int refnum, Proxy proxy) {
    incRef(refnum);
  }

  /**
   * Drops the Go-side reference that proxy holds to refnum once proxy has been collected.
   */
  public static void trackGoRef(int refnum, Proxy proxy) {
    tracked.put(new PhantomReference<>(proxy, collected), refnum);
  }

  private static void dropCollected() {
    while (true) {
      try {
        decRef(tracked.remove(collected.remove()));
      } catch (InterruptedException e) {
        return;
      }
    }
  }

  private static native void incRef(int refnum);
  private static native void decRef(int refnum);
}
