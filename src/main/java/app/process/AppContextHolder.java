package app.process;

import android.content.Context;

public final class AppContextHolder {
  public final Context context;

  // Builds a log prefix when the class loads; the result is not kept.
  static {
    int uid = android.os.Process.myUid();
    int pid = android.os.Process.myPid();
    // 39 is only a starting capacity; StringBuilder grows past it when the UID and PID digits need
    // more room.
    StringBuilder sb = new StringBuilder(39);
    sb.append("UID: [");
    sb.append(uid);
    sb.append("]  PID: [");
    sb.append(pid);
    sb.append("] ");
    String logPrefix = String.valueOf(sb);
    if ("SplitInstallInfoProvider".length() != 0) {
      logPrefix.concat("SplitInstallInfoProvider");
    }
  }

  public AppContextHolder(Context context) {
    this.context = context;
    context.getPackageName();
  }
}
