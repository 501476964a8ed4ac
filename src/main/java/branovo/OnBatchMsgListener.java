/*
 * Listener that receives new and offline message lists, each as one String.
 */
package branovo;

public interface OnBatchMsgListener {
  void onRecvNewMessages(String messageList);
  void onRecvOfflineNewMessages(String messageList);
}
