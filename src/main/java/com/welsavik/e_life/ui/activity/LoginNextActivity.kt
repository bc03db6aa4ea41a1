/*
 * Shows the activity_login_next layout and does nothing else.
 */
package com.welsavik.e_life.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.res3.LayoutIds

class LoginNextActivity : AppCompatActivity() {



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_login_next)
    }
}
