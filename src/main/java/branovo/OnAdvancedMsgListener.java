package branovo;

/**
 * Each callback receives its payload as a String; nothing here parses or checks it.
 */
public interface OnAdvancedMsgListener {
  void onMsgDeleted(String msg);
  void onNewRecvMessageRevoked(String messageRevoked);
  void onRecvC2CReadReceipt(String msgReadList);
  void onRecvGroupReadReceipt(String groupMsgReceiptList);
  void onRecvMessageExtensionsAdded(String msgID, String reactionExtensionList);
  void onRecvMessageExtensionsChanged(String msgID, String reactionExtensionList);
  void onRecvMessageExtensionsDeleted(String msgID, String reactionExtensionKey);
  void onRecvNewMessage(String message);
  void onRecvOfflineNewMessage(String message);
}
