/*
 * Connection lifecycle callbacks; only onConnectFailed carries an error code and message.
 */
package branovo;

public interface OnConnListener {
  void onConnectFailed(int errCode, String errMsg);
  void onConnectSuccess();
  void onConnecting();
  void onKickedOffline();
  void onUserTokenExpired();
}
