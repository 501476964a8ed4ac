package branovo;

/**
 * Outcome of a call: an error code with its message, or the result data as a String.
 */
public interface Base {
  void onError(int errCode, String errMsg);
  void onSuccess(String data);
}
