/*
 * Does one of two unrelated jobs, chosen by type. Type 0 drains the stored heartbeats of a
 * HeartBeatController and returns them as one encoded header string. Every other type hands its
 * target to TextureBufferImpl.b. The header work holds the controller's monitor, the same one its
 * synchronized getHeartBeatCode uses, so the two never run at once on one controller.
 */
package app.heartbeat;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.otwebrtc.TextureBufferImpl;

/**
 * Callable that either builds the heartbeat header for a {@link HeartBeatController} (type 0)
 * or runs a {@link TextureBufferImpl} task (any other type).
 */
public final class HeartBeatCallable implements Callable {

  /**
   * The target is cast by type only when call runs, so a target that does not match its type fails
   * there with a ClassCastException.
   */
  public final Object target;
  public final int type;

  public HeartBeatCallable(Object target, int type) {
    this.type = type;
    this.target = target;
  }

  @Override
  public final Object call() throws IOException, JSONException {
    switch (this.type) {
      case 0:
        HeartBeatController controller = (HeartBeatController) this.target;
        synchronized (controller) {
          HeartBeatStorage heartBeats = controller.storage.get();
          List<HeartBeatResult> storedHeartBeats = heartBeats.getStoredHeartBeats();
          heartBeats.deleteStoredHeartBeats();
          JSONArray heartBeatsOverHttpFormat = new JSONArray();
          for (int i = 0; i < storedHeartBeats.size(); i++) {
            HeartBeatResult heartBeatResult = (HeartBeatResult) storedHeartBeats.get(i);
            JSONObject singleDateJson = new JSONObject();
            singleDateJson.put("agent", heartBeatResult.getUserAgent());
            singleDateJson.put("dates", new JSONArray(heartBeatResult.getUsedDates()));
            heartBeatsOverHttpFormat.put(singleDateJson);
          }
          // The body has the shape {"heartbeats":[{"agent":...,"dates":[...]}],"version":"2"}.
          // With nothing stored, heartbeats is an empty array.
          JSONObject body = new JSONObject();
          body.put("heartbeats", heartBeatsOverHttpFormat);
          body.put("version", "2");
          ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
          // Gzipped JSON, encoded as URL-safe Base64 without wrapping or padding (flags 11).
          try (Base64OutputStream b64OutputStream = new Base64OutputStream(byteArrayOutputStream, 11);
              OutputStream gzipOutputStream = new GZIPOutputStream(b64OutputStream)) {
            gzipOutputStream.write(body.toString().getBytes("UTF-8"));
          }
          // The buffer is read only after both streams have closed. Closing gzip first writes its
          // trailer, then closing Base64 flushes its last bytes, so the string is complete here.
          return byteArrayOutputStream.toString("UTF-8");
        }
      default:
        return TextureBufferImpl.b((TextureBufferImpl) this.target);
    }
  }
}
