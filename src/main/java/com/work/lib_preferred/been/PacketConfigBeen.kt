package com.work.lib_preferred.been

/**
 * Same single showPacket flag as PacketConfigABeen. The default 0 hides the red packet.
 */
class PacketConfigBeen {
    //0不显示红包 1 显示红包
    var showPacket = 0
}
