// Replaces Luban's top.zibin.luban.OnCompressListener (see Luban.java).
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {

    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
