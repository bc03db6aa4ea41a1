/*
 * An empty event class: a post carries only its type, no data.
 */
package com.pelverex.libcommon.been.bus;

public class CollectionListRefreshBus {
}
