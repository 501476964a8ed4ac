/*
 * Listener for changes to the user's own info and to user status.
 */
package branovo;

public interface OnUserListener {
  void onSelfInfoUpdated(String userInfo);
  void onUserStatusChanged(String userStatus);
}
