// Replaces OkGo 3's com.lzy.okgo.model.Progress (see OkGo.java): download progress of one request.
package com.lzy.okgo.model;

public class Progress {
    public String filePath;
    public String fileName;
    public float fraction;
    public long currentSize;
    public long totalSize;
}
