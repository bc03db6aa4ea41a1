/*
 * Declares store lookups by cache name and a write of a string value under a key name.
 */
package storage.kv;

import com.tencent.mmkv.MMKVLogLevel;
import com.tencent.mmkv.MMKVRecoverStrategic;

public interface KeyValueStore {

    MMKVRecoverStrategic getStore(String cacheName);

    MMKVRecoverStrategic getStoreByName(String cacheName);

    void putValue(MMKVLogLevel mmkv, String cacheName, int mode, String keyName, String objectValue);
}
