/*
 * Saves bitmaps as PNG files in a hdhzimg folder under the app cache directory and reads them back
 * by file name.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageDiskCache {
	private Context context;
	private final String directoryName = "hdhzimg";
	/**
	 * Static, so the path resolved by the first instance is reused by every later one, whichever
	 * context they hold.
	 */
	private static String cacheRoot = null;

	public ImageDiskCache(Context context) {
		this.context = context;
	}

	public File getCacheDir() {
		// Uses the external cache dir when storage is mounted or not removable, otherwise the internal
		// one.
		boolean isExternal = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable();
		return isExternal ? context.getExternalCacheDir() : context.getCacheDir();
	}

	public String getDirectoryPath() {
		if (TextUtils.isEmpty(cacheRoot)) {
			cacheRoot = getCacheDir().getAbsolutePath();
			cacheRoot = cacheRoot + File.separator + directoryName;
		}
		return cacheRoot;
	}

	public boolean exists(String fileName) {

		File directory = new File(getDirectoryPath());

		File f = new File(directory.getAbsolutePath() + File.separator + fileName);
		return f.exists();
	}

	/**
	 * Returns null when the file is absent or BitmapFactory cannot decode it.
	 */
	public Bitmap readBitmap(String fileName) {
		Bitmap retBitmap = null;
		if (!exists(fileName)) {
			return retBitmap;
		}
		retBitmap = BitmapFactory.decodeFile(getDirectoryPath() + File.separator + fileName);
		return retBitmap;
	}

	/**
	 * A null bitmap writes nothing. An existing file of the same name is overwritten, and PNG
	 * ignores the quality value of 90.
	 */
	public void writeBitmap(Bitmap bitmap, String fileName) throws IOException {
		if (bitmap == null) {
			return;
		}

		File file = new File(getDirectoryPath());
		if (!file.exists())
			file.mkdirs();

		file = new File(getDirectoryPath() + File.separator + fileName);
		file.createNewFile();

		FileOutputStream outStream = new FileOutputStream(file);
		bitmap.compress(Bitmap.CompressFormat.PNG, 90, outStream);
		outStream.flush();
		outStream.close();
	}

}
