package com.work.lib_preferred.been

//获取系统开关数据appPacketConfig
class PacketConfigABeen {
    //0不显示红包 1 显示红包
    var showPacket = 0
}
