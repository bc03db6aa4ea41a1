/*
 * Downloads an image from a URL on a new thread, decodes it, saves it as a JPEG under the public
 * Pictures directory and asks the media scanner to index it. saveImage and scanImage store their
 * arguments in static fields, show a progress dialog and start saveTask. saveTask does the work,
 * then posts to a main-thread handler that closes the dialog and may show a toast. All state is
 * static, so a second call made before the first finishes overwrites the context, URL, mode and
 * callback that the running thread reads.
 */
package app.helper;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.UUID;

import app.task.QrCodeCallback;

public class ImageSaver {
	public static Context context;
	public static String url;
	/**
	 * -1 marks a plain save from saveImage, whose results show as toasts; any other value comes
	 * from scanImage and reports through callback, and mode 2 gets both.
	 */
	public static int mode = -1;
	public static Bitmap bitmap;
	public static ProgressDialog progressDialog;
	/**
	 * Text shown by the handler's toast; it keeps its last value between requests.
	 */
	public static String resultMessage = "失败";
	public static String savePath = "";
	public static QrCodeCallback callback;

	/**
	 * 保存图片
	 *
	 * @param context
	 * @param url
	 */
	public static void saveImage(Context context, String url) {
		ImageSaver.context = context;
		ImageSaver.url = url;
		ImageSaver.mode = -1;
		savePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
		progressDialog = ProgressDialog.show(context, "保存图片", "图片正在保存中，请稍等...",
				true);
		new Thread(saveTask).start();
	}

	/**
	 * 扫描二维码
	 *
	 * @param context
	 * @param url
	 * @param mode    1:识别，其他:跳转微信扫一扫
	 */
	public static void scanImage(Context context, String url, int mode, QrCodeCallback callback) {
		ImageSaver.callback = callback;
		ImageSaver.context = context;
		ImageSaver.url = url;
		ImageSaver.mode = mode;
		savePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
		if (mode == 1) {
			progressDialog = ProgressDialog.show(context, "识别中", "识别中，请稍等...",
					true);
		} else {
			progressDialog = ProgressDialog.show(context, "跳转微信扫一扫", "微信打开中，请稍等...",
					true);
		}
		new Thread(saveTask).start();
	}

	public static Runnable saveTask = new Runnable() {
		@Override
		public void run() {
			InputStream inputStream = null;
			try {
				// The whole response is read into memory before decoding; decodeByteArray returns
				// null for bytes it cannot decode.
				if (!TextUtils.isEmpty(url)) {
					inputStream = new URL(url).openStream();
					byte[] datas = readAllBytes(inputStream);
					bitmap = BitmapFactory.decodeByteArray(datas, 0, datas.length);
				}
				if (bitmap != null) {
					saveBitmap(bitmap);
				} else {
					resultMessage = "图片保存失败！";
					notifyFailed();
				}
			} catch (IOException e) {
				resultMessage = "图片保存失败！";
				notifyFailed();
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (inputStream != null) {
					try {
						inputStream.close();
					} catch (IOException e) {
						resultMessage = "图片保存失败！";
					}
				}
			}
			// Posted on every path that leaves the try, so the progress dialog is dismissed after
			// success and failure alike.
			handler.sendMessage(handler.obtainMessage());
		}
	};

	/**
	 * Plain saves (mode -1) never get the callback; their failure shows only as the toast.
	 */
	private static void notifyFailed() {
		if (mode != -1 && callback != null) {
			callback.onFailed();
		}
	}

	/**
	 * Copies the stream in 1024-byte chunks until read returns -1; the input stream is left open
	 * for the caller to close.
	 */
	public static byte[] readAllBytes(InputStream inputStream) throws IOException {
		final int bufLen = 1024;
		byte[] buf = new byte[bufLen];
		int readLen;

		ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
		while ((readLen = inputStream.read(buf)) != -1) {
			outputStream.write(buf, 0, readLen);
		}
		outputStream.close();
		return outputStream.toByteArray();
	}

	public static void saveBitmap(Bitmap bmp) throws IOException {
		String imageName;
		// mkdir creates only the last directory level; if that directory cannot be made, opening
		// the output file throws IOException and saveTask takes its failure path.
		File file = new File(savePath + "/PartTimeJobMoney/");
		if (!file.exists()) {
			file.mkdir();
		}
		// A random UUID name means each save writes a new file and never replaces an earlier one.
		imageName = UUID.randomUUID().toString() + ".jpg";
		File currentFile = new File(file, imageName);
		FileOutputStream outputStream = new FileOutputStream(currentFile);
		BufferedOutputStream bos = new BufferedOutputStream(outputStream);
		boolean isSuccess = bmp.compress(Bitmap.CompressFormat.JPEG, 80, bos);
		bos.flush();
		bos.close();
		currentFile.getPath();
		Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		Uri uri = Uri.fromFile(currentFile);
		intent.setData(uri);
		context.sendBroadcast(intent);
		if (isSuccess && context != null) {
			// On success, mode -1 only sets the message, mode 2 sets it and calls onScanned, and
			// any other mode, such as 1, only calls onScanned.
			if (ImageSaver.mode == -1) {
				resultMessage = "图片保存成功" + " 保存在:" + currentFile.getPath();
			} else if (ImageSaver.mode == 2) {
				resultMessage = "图片保存成功" + " 保存在:" + currentFile.getPath();
				if (callback != null) {
					callback.onScanned(bmp, currentFile);
				}
			} else {
				if (callback != null) {
					callback.onScanned(bmp, currentFile);
				}
			}
		} else {
			if (ImageSaver.mode == -1) {
				resultMessage = "图片保存失败！";
			} else {
				if (callback != null) {
					callback.onFailed();
				}
			}
		}
		handler.removeCallbacks(saveTask);
		handler.removeCallbacksAndMessages(-1);
	}

	public static Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			progressDialog.dismiss();
			// Toasts appear only for modes -1 and 2; mode 1 results go to the callback alone.
			if (getMode() == -1 || getMode() == 2) {
				Toast.makeText(getContext(), getResultMessage(), Toast.LENGTH_SHORT).show();
			}
		}
	};

	public static Context getContext() {
		return context;
	}

	public static int getMode() {
		return mode;
	}

	public static String getUrl() {
		return url;
	}

	public static Bitmap getBitmap() {
		return bitmap;
	}

	public static ProgressDialog getProgressDialog() {
		return progressDialog;
	}

	public static String getResultMessage() {
		return resultMessage;
	}

	public static Handler getHandler() {
		return handler;
	}

	public static void setBitmap(Bitmap bitmap) {
		ImageSaver.bitmap = bitmap;
	}

	public static void setResultMessage(String resultMessage) {
		ImageSaver.resultMessage = resultMessage;
	}
}
