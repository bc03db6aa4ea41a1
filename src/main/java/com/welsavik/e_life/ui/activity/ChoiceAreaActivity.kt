/*
 * Loads a list of areas and, when one is tapped, saves that area's latitude, longitude and name to
 * MMKV, sets the ChoiceCity flag, opens MainActivity and closes itself. initView defers loadAreas
 * by 300 ms on the main looper. The success callback parses the response data as a JSON array of
 * AreaBean2, attaches the lazily created adapter and installs a click listener. That listener
 * indexes into the same parsed list, so row positions and list items line up.
 */
package com.welsavik.e_life.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.Toast
import com.alibaba.fastjson.JSON
import com.calleno.base.been.ResponseBeen
import com.calleno.base.ui.activity.BaseViewBindingActivity
import com.welsavik.e_life.MainActivity
import com.welsavik.e_life.databinding.ActivityChoiceAreaBinding
import app.adapter.AreaChoiceAdapter
import api.ApiHeaders
import api.ParamKeys
import api.ServiceProvider
import app.api.CustomerApi
import app.intent.IntentUtils
import app.model.AreaBean2
import app.res3.ColorRes
import net.SimpleApiCallback
import app.request.RequestHelper
import storage.SpHelper

class ChoiceAreaActivity : BaseViewBindingActivity<ActivityChoiceAreaBinding>() {
    /**
     * Built on first use inside the success callback and reused after that; its rows come from the
     * list parsed from the response.
     */
    private val adapter by lazy { AreaChoiceAdapter() }

    override fun onCreateDelegate(savedInstanceState: Bundle?) {}

    override fun initFields() {
        setStatusBarColor(ColorRes.color_bg_f7)
    }

    override fun initView() {
        // The request is not sent inline: a Handler on the main looper posts loadAreas to run 300
        // ms after initView.
        Handler(Looper.getMainLooper()).postDelayed({
            loadAreas()
        }, 300)
    }

    private fun loadAreas() {
        val call = ServiceProvider.getService(CustomerApi::class.java)
            .getHotAreas(ApiHeaders.buildHeaders())

        RequestHelper.execute(call, this, object : SimpleApiCallback() {
            override fun onSuccess(response: ResponseBeen) {
                // A null data field counts as empty. Empty data returns early, so no adapter is
                // attached and the list stays blank.
                val data = response.data ?: ""
                if (TextUtils.isEmpty(data)) return

                val been = JSON.parseArray(data, AreaBean2::class.java)
                // If the binding is already null, the parsed areas are dropped and nothing is
                // shown.
                mBinding?.let { binding ->
                    binding.rvAreaChoice.adapter = adapter
                    adapter.setList(been)
                    this@ChoiceAreaActivity.adapter.setOnItemClickListener { _, _, position ->
                        been.forEach { it.isSelected = false }
                        been[position].isSelected = true
                        // The position indexes the list passed to setList; for example, tapping
                        // row 2 stores been[2]'s coordinates and name.
                        SpHelper.mmkv.encode(
                            ParamKeys.getLatitudeKey(),
                            been[position].latitude
                        )
                        SpHelper.mmkv.encode(
                            ParamKeys.getLongitudeKey(),
                            been[position].longitude
                        )
                        SpHelper.mmkv.encode(
                            "ChoiceCityName",
                            been[position].name
                        )
                        // The flag is written after the location and name, just before navigation.
                        SpHelper.mmkv.encode("ChoiceCity", true)
                        IntentUtils.startActivityWithExtras(
                            this@ChoiceAreaActivity,
                            MainActivity::class.java
                        )
                        // Closing this screen keeps the back button from returning to the area
                        // list.
                        finish()
                    }
                }
            }

            // Errors are shown as a short message; a failed request leaves the list empty.
            override fun showError(e: Throwable, msg: String) {
                Toast.makeText(this@ChoiceAreaActivity, msg, Toast.LENGTH_SHORT).show()
            }
        })
    }

    override fun handleIntent(intent: Intent) {}
}
