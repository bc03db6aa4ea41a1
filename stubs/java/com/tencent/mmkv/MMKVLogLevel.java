// Replaces Tencent MMKV's com.tencent.mmkv.MMKVLogLevel (see MMKV.java): the enum type the app's
// storage.kv.KeyValueStore names.
package com.tencent.mmkv;

public enum MMKVLogLevel {
    LevelDebug, LevelInfo, LevelWarning, LevelError, LevelNone
}
