package com.work.lib_preferred.been.bus

/**
 * 取消收藏
 */
class CollectCancelRefreshBus
