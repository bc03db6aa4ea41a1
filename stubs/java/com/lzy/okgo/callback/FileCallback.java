// Replaces OkGo 3's com.lzy.okgo.callback.FileCallback (see OkGo.java): saves the body to
// destFileDir/destFileName and reports download progress on the main thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public abstract class FileCallback extends AbsCallback<File> {

    private final String destFileDir;
    private final String destFileName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        okhttp3.ResponseBody body = response.body();
        if (body == null) return null;
        // With no file name given, this takes the URL's last path segment, whereas OkGo first
        // looks at the Content-Disposition header.
        String name = destFileName != null ? destFileName : response.request().url().pathSegments()
                .get(response.request().url().pathSize() - 1);
        File dir = new File(destFileDir);
        dir.mkdirs();
        File file = new File(dir, name);
        final Progress progress = new Progress();
        progress.filePath = file.getAbsolutePath();
        progress.fileName = name;
        progress.totalSize = body.contentLength();
        try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                progress.currentSize += len;
                progress.fraction = progress.totalSize > 0 ? progress.currentSize * 1f / progress.totalSize : 0;
                final Progress snapshot = copy(progress);
                // A copy is posted after every read of up to 8192 bytes, whereas OkGo throttles
                // progress updates.
                OkGo.getInstance().getDelivery().post(() -> downloadProgress(snapshot));
            }
        }
        return file;
    }

    private static Progress copy(Progress p) {
        Progress c = new Progress();
        c.filePath = p.filePath;
        c.fileName = p.fileName;
        c.fraction = p.fraction;
        c.currentSize = p.currentSize;
        c.totalSize = p.totalSize;
        return c;
    }
}
