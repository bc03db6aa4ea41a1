package com.calleno.base.util

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/** The vertical layout manager of the refreshable lists (PagedListView). */
class RefreshLinearLayoutManager(context: Context) : LinearLayoutManager(context)
