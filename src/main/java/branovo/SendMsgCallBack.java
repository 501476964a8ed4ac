package branovo;

/**
 * Like Base, and also reports the sending progress as a long.
 */
public interface SendMsgCallBack {
  /**
   * This interface does not extend Base, so a Base cannot stand in for a SendMsgCallBack.
   */
  void onError(int errCode, String errMsg);
  void onProgress(long progress);
  void onSuccess(String data);
}
