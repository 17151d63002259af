/*
 * Loads network images by trying a memory LruCache first, then ImageDiskCache, and only then
 * downloading. display runs downloads on a four-thread pool and hands the bitmap back through a
 * Handler to the callback. loadBitmap does the same lookup synchronously on the calling thread.
 * Downloads with a positive height are decoded with sampling, so large images shrink by a power of
 * two. Each fresh bitmap is stored in both caches.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * description：加载网络图片
 */
public class ImageLoader {
	private Context context;
	private ImageDiskCache diskCache;
	/**
	 * Bounded by the byte count of the bitmaps it holds; it evicts the least recently used entries
	 * once past the limit.
	 */
	private LruCache<String, Bitmap> memoryCache;
	private String imageSubPath = "/hzhzimg";
	private ExecutorService executor = null;

	public ImageLoader(Context context) {
		executor = Executors.newFixedThreadPool(4);
		this.context = context;
		diskCache = new ImageDiskCache(context);
		// Limit is 1024*1024*2 = 2,097,152 bytes of bitmap data.
		memoryCache = new LruCache<String, Bitmap>(1024 * 1024 * 2) {
			@Override
			protected int sizeOf(String key, Bitmap bitmap) {
				return bitmap.getByteCount();
			}
		};
	}

	public void putMemoryCache(String key, Bitmap bitmap) {
		memoryCache.put(key, bitmap);
	}

	public Bitmap getMemoryCache(String url) {
		return (TextUtils.isEmpty(url) || memoryCache == null) ? null
				: memoryCache.get(url);
	}

	public interface ImageCallback {
		void onLoaded(Bitmap bitmap, ImageView imageView);
	}

	public Bitmap display(final String url, final ImageView imageView, final int width,
			final int height, final ImageCallback callback) {
		// The memory key drops every non-word character while the disk name keeps them. For
		// example, .../b.png at 300 by 200 gives fileName b.png300200 and key bpng300200.
		String urlTmp = url.substring(url.lastIndexOf("/") + 1, url.length());
		final String fileName = urlTmp + width + height;
		final String key = fileName.replaceAll("[^\\w]", ""); // 文件名转换成key

		// 先 从内存找
		if (getMemoryCache(key) != null) {
			// Cache hits call callback synchronously on the caller's thread, before display
			// returns.
			callback.onLoaded(getMemoryCache(key), imageView);
		} else { // 从文件缓存中找
			if (diskCache.exists(fileName)) {
				Bitmap bitmap = diskCache.readBitmap(fileName);
				callback.onLoaded(bitmap, imageView);
			} else { // 再加载图片
				// Created on the calling thread, which therefore needs a Looper; results are
				// delivered back on that thread.
				final Handler handler = new Handler() {
					@Override
					public void handleMessage(Message msg) {
						super.handleMessage(msg);
						callback.onLoaded((Bitmap) msg.obj, imageView);
					}
				};

				executor.execute(new Runnable() {
					public void run() {
						Bitmap bitmap;
						// A height of 0 or less downloads at full size; otherwise the image is
						// sampled toward width by height.
						if(height > 0){
							bitmap = downloadSampled(url, width, height);
						}else{
							bitmap = downloadBitmap(url);
						}
						if (bitmap != null) {
							// The callback is queued before caching. A failed download sends
							// nothing, so the callback never fires for it.
							handler.obtainMessage(1, bitmap).sendToTarget();
							putMemoryCache(key, bitmap);
							try {
								diskCache.writeBitmap(bitmap, fileName);
							} catch (IOException e) {
								e.printStackTrace();
							}
						}
					}
				});
			}

		}
		// Returns null on every path; the bitmap reaches the caller only through callback.
		return null;
	}

	public Bitmap loadBitmap(String url) {

		Bitmap bitmap = null;

		if (!TextUtils.isEmpty(url)) {

			// Keys here carry no size suffix, so this shares no cache entries with display for the
			// same URL.
			String fileName = url.substring(url.lastIndexOf("/") + 1,
					url.length());
			final String key = fileName.replaceAll("[^\\w]", ""); // 文件名转换成key

			// 先 从内存找
			if (getMemoryCache(key) != null) {
				bitmap = getMemoryCache(key);
			} else { // 从文件缓存中找
				if (diskCache.exists(fileName)) {
					bitmap = diskCache.readBitmap(fileName);
				}
				else    // 再加载图片
				{
					try {

						// Downloads on the calling thread; Android rejects network access on the
						// main thread.
						bitmap = downloadBitmap(url);

						if (bitmap != null) {
							putMemoryCache(key, bitmap);
						}
							
						// When the download failed and bitmap is null, writeBitmap returns without
						// writing.
						try {
							diskCache.writeBitmap(bitmap, fileName);
						} catch (IOException e) {
							e.printStackTrace();
						}

					} catch (OutOfMemoryError e) {
						e.printStackTrace();
					}
				}
			}
		}

		return bitmap;
	}

	public Bitmap downloadBitmap(String imgUrl) {
		Bitmap bitmap = null;
		URL url = null;
		try {
			url = new URL(imgUrl);
		} catch (MalformedURLException e1) {
			e1.printStackTrace();
			return bitmap;
		}
		try {
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			// 5 second connect and read timeouts; any status other than 200 returns null.
			conn.setConnectTimeout(5000);
			conn.setReadTimeout(5000);
			conn.setRequestMethod("GET");
			conn.setDoInput(true);
			if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
				InputStream inputStream = conn.getInputStream();
				bitmap = BitmapFactory.decodeStream(inputStream);
				inputStream.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return bitmap;
	}
	
	public Bitmap downloadSampled(String imgUrl, int reqWidth, int reqHeight) {
		Bitmap bitmap = null;
		URL url = null;
		try {
			url = new URL(imgUrl);
		} catch (MalformedURLException e1) {
			e1.printStackTrace();
			return bitmap;
		}
		try {
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			conn.setConnectTimeout(5000);
			conn.setReadTimeout(5000);
			conn.setRequestMethod("GET");
			conn.setDoInput(true);
			if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
				InputStream inputStream = conn.getInputStream();
				bitmap = decodeSampled(inputStream, reqWidth, reqHeight);
				inputStream.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return bitmap;
	}
	
	public int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
              final int halfHeight = height / 2;
              final int halfWidth = width / 2;
              // Doubles while both halved sides stay above the request. A 1600 by 1200 image asked
              // for 400 by 300 has halves 800 and 600. It goes to 2, then stops because 600 / 2 is
              // not above 300, so the decode is 800 by 600.
              while ((halfHeight / inSampleSize) > reqHeight && (halfWidth / inSampleSize) > reqWidth) {
                    inSampleSize *= 2;
              }
        }
        return inSampleSize;
    }
	
	/**
	 * Buffers the whole stream because decodeSampled decodes the bytes twice, and a network stream
	 * cannot be rewound.
	 */
	public byte[] readBytes(InputStream inputStream) throws IOException {  
		  
        // this dynamically extends to take the bytes you read  
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();  
      
        // this is storage overwritten on each iteration with bytes  
        int bufferSize = 1024;  
        byte[] buffer = new byte[bufferSize];  
      
        // we need to know how many bytes were read to write them to the byteBuffer  
        int len = 0;  
        while ((len = inputStream.read(buffer)) != -1) {  
            byteBuffer.write(buffer, 0, len);  
        }  
      
        byteBuffer.close();  
      
        // and then we can return your byte array.  
        return byteBuffer.toByteArray();  
    }
	
	public Bitmap decodeSampled(InputStream inputStream, int reqWidth, int reqHeight) {
		byte[] imgByte = null;
		BitmapFactory.Options options = new BitmapFactory.Options();
		Bitmap bitmap = null;
		try {
			imgByte = readBytes(inputStream);
			// The first pass only fills outWidth and outHeight without allocating pixels; the
			// second pass uses the computed sample size.
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeByteArray(imgByte, 0, imgByte.length, options);
			options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
			options.inJustDecodeBounds = false;
			bitmap = BitmapFactory.decodeByteArray(imgByte, 0, imgByte.length, options);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return bitmap;
	}

}
