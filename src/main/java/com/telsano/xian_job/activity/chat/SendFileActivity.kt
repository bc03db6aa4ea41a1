/*
 * Lets the user pick a file to send into a chat. The screen lists the plain files in the public
 * Download folder, sorted by name. A tap builds the result intent from the chosen file, sets
 * RESULT_OK and closes the screen.
 */
package com.telsano.xian_job.activity.chat

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.fastjson.JSON
import com.prinezo.xianjz.R
import java.io.File

/**
 * Lists the files in the phone's Download folder for the chat with "TargetId"/"TargetAppKey"; the
 * tapped file goes back to the chat as "msg_list_json" (a JSON list of {name, path, size}).
 */
class SendFileActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_send_file)
        findViewById<android.view.View>(R.id.ivSendFileBack)!!.setOnClickListener { finish() }
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        // listFiles returns null when the folder is missing or unreadable, which becomes an empty
        // list. Subfolders are filtered out and names are sorted, so list positions match the
        // labels shown.
        val files = (dir.listFiles() ?: arrayOf<File>()).filter { it.isFile }.sortedBy { it.name }
        val list = findViewById<ListView>(R.id.lvSendFile)!!
        list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, files.map { it.name })
        list.setOnItemClickListener { _, _, position, _ ->
            val file = files[position]
            // size comes from File.length, so it is a count of bytes.
            val item = mapOf("name" to file.name, "path" to file.absolutePath, "size" to file.length())
            val data = Intent()
            // The caller's TargetId extra is echoed back unchanged; it is null if the caller sent
            // none.
            data.putExtra("TargetId", intent.getStringExtra("TargetId"))
            // The payload is always a JSON array holding one object with the name, absolute path
            // and size of the chosen file.
            data.putExtra("msg_list_json", JSON.toJSONString(listOf(item)))
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }
}
