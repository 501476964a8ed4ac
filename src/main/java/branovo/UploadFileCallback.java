/*
 * Callback that reports file-upload events: opening, part sizing, per-part hash progress, part
 * uploads, the upload ID and completion, with sizes and counts as longs.
 */
package branovo;

public interface UploadFileCallback {
  void complete(long size, String url, long typ);
  void hashPartComplete(String partHash, String fileHash);
  void hashPartProgress(long index, long size, String partHash);
  void open(long size);
  void partSize(long partSize, long num);
  void uploadComplete(long fileSize, long streamSize, long storageSize);
  void uploadID(String id);
  void uploadPartComplete(long partSize, long index, String partHash);
}
