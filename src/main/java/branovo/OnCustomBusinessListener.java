/*
 * Listener with a single callback that delivers a custom business message as a String.
 */
package branovo;

public interface OnCustomBusinessListener {
  void onRecvCustomBusinessMessage(String businessMessage);
}
