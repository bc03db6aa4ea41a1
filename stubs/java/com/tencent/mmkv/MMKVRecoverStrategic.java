// Replaces Tencent MMKV's com.tencent.mmkv.MMKVRecoverStrategic (see MMKV.java): the enum type the
// app's storage.kv.KeyValueStore names.
package com.tencent.mmkv;

public enum MMKVRecoverStrategic {
    OnErrorDiscard, OnErrorRecover
}
