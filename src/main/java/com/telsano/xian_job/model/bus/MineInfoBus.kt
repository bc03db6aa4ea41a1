package com.telsano.xian_job.model.bus

/** Posted when the user's nickname or head image changed. */
class MineInfoBus(var nickName: String?, var headImg: String?)
