/*
 * Seeds the app's database directory with the database file bundled in assets, but only when no
 * file of that name exists there yet. copyAssetTo streams the asset in 1024-byte chunks and closes
 * both streams in finally blocks. copyDatabaseIfMissing creates the parent directory and runs the
 * copy. If the copy fails, it deletes the partial file and rethrows as a RuntimeException.
 */
package name.sydalia.base.database;

import android.content.Context;

import com.dradenix.tool.log.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class DatabaseCopier {

  private Context context;

  public DatabaseCopier(Context context) {
    this.context = context;
  }

  private void copyAssetTo(File destination) throws IOException {
    InputStream in = context.getAssets().open("lannovel.db");
    try {
      FileOutputStream out = new FileOutputStream(destination);
      try {
        byte[] buffer = new byte[1024];
        int length;
        // read returns -1 at end of stream, which ends the loop; with a non-empty buffer it never
        // returns 0.
        while ((length = in.read(buffer)) > 0) {
          out.write(buffer, 0, length);
        }
        out.flush();
      } finally {
        out.close();
      }
    } finally {
      in.close();
    }
  }

  /**
   * Copies the bundled database to the app's database path if it is not there yet.
   *
   * @return true if the database was copied, false if it already existed
   */
  public boolean copyDatabaseIfMissing() {
    File destinationDatabasePath = context.getDatabasePath("lannovel.db");
    if (!destinationDatabasePath.exists()) {
      try {
        destinationDatabasePath.getParentFile().mkdirs();
        copyAssetTo(destinationDatabasePath);
        LogUtils.initTag("copy success ");
        return true;
      } catch (IOException e) {
        // Removes the partly written file so that the next call finds it missing and retries the
        // copy, instead of keeping a truncated database.
        destinationDatabasePath.delete();
        throw new RuntimeException("Error creating source database", e);
      }
    } else {
      LogUtils.initTag("lannovel.db has been load to data/data");
      return false;
    }
  }
}
