/*
 * Subclasses JPush's JCommonService and adds no behaviour of its own.
 */
package com.telsano.xian_job.service

import cn.jpush.android.service.JCommonService

class StarsJCommonService() : JCommonService()
