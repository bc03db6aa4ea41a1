package com.calleno.base.widget

import android.content.Context
import com.scwang.smartrefresh.layout.header.ClassicsHeader

/** The pull-to-refresh header of the list and grid screens. */
class LoadingRefreshHeader(context: Context) : ClassicsHeader(context)
