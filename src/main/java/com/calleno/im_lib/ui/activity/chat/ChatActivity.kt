/*
 * Runs a one-to-one or group chat screen. handleIntent stores the target id and chat kind, then
 * initViews wires the emoticon keyboard, builds the conversation and its ChatAdapter, and attaches
 * the list. Text, image and video messages all go through send, which hands the request to
 * MessageSender and at once appends a locally saved copy to the list. Incoming EventBus messages
 * are appended the same way, and the chat is marked read. ImageEvent flags open the image picker,
 * the system video picker or the quick-reply panel, and the voice button is bound only once the
 * record-audio permission is granted.
 */
package com.calleno.im_lib.ui.activity.chat

import android.annotation.SuppressLint
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Message
import android.provider.MediaStore
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.AbsListView
import android.widget.ImageButton
import com.blankj.utilcode.util.SPUtils
import com.calleno.base.app.BaseApplication
import com.calleno.base.ui.activity.BaseMvpActivity
import app.helper.AppSettings
import com.alibaba.fastjson.JSON
import com.calleno.im_lib.entity.AppMessage
import com.calleno.im_lib.entity.ExtraParamVideoBeen
import com.calleno.im_lib.entity.im_been.VideoContent
import app.helper.DensityUtil
import com.calleno.im_lib.entity.bus.EMConversation
import com.calleno.im_lib.entity.bus.EMMessage
import com.calleno.im_lib.entity.bus.EMMessageEventBus
import com.calleno.im_lib.entity.bus.EMMessageStatusChangeEventBus
import com.calleno.im_lib.entity.bus.ImageEvent
import com.calleno.im_lib.entity.bus.MessageReadRedDotStatusBus
import com.telsano.xian_job.utils.keyboard.XhsEmoticonsKeyBoard
import com.telsano.xian_job.utils.keyboard.widget.FuncLayout
import com.telsano.xian_job.widget.ChatView
import com.telsano.xian_job.widget.listview.DropDownListView
import com.telsano.xian_job.widget.SimpleAppsGridView
import app.res3.ColorRes
import app.res3.ViewIds as IdRes
import app.resources.LayoutRes
import app.resources.StringIds
import app.helper.EmoticonHelper
import chatkit.FilePickerUtil
import app.chat2.ChatApi
import app.chat2.ImConfig
import client.MessageSender
import app.chat2.InputPermissionUtil
import app.chat2.VideoDurationChecker
import chat.ChatAdapter
import picker.ImagePicker
import im.send.VideoCheckCallback
import ui.dialog.TwoButtonDialog
import com.telsano.xian_job.utils.keyboard.interfaces.EmoticonClickListener
import com.telsano.xian_job.utils.keyboard.data.EmoticonEntity
import com.telsano.xian_job.utils.emoji.EmojiBean as Emoticon
import com.yanzhenjie.permission.RequestExecutor
import com.yanzhenjie.permission.AndPermission
import com.telsano.xian_job.utils.keyboard.widget.EmoticonsKeyboardUtils
import app.callback2.ActionCallback
import java.io.File
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The activity is its own function-panel listener and its own VideoCheckCallback, so the video
 * duration check ends in onVideoSelected below. ImagePicker is the presenter that getPresenter
 * returns.
 */
class ChatActivity : BaseMvpActivity<ActionCallback, ImagePicker>(), FuncLayout.OnFuncKeyBoardListener, VideoCheckCallback {

    var listView: DropDownListView? = null

    var emoticonKeyboard: XhsEmoticonsKeyBoard? = null

    var chatView: ChatView? = null

    var returnButton: ImageButton? = null

    var chatAdapter: ChatAdapter? = null

    /**
     * Set from the isSingle intent extra; initKeyboard passes its negation to the apps grid, so
     * that value is true for every chat that is not a single chat.
     */
    var single: Boolean = false


    /**
     * Set back to false by the text watcher whenever the input still holds text after an edit.
     */
    var mentionPending: Boolean = false

    private var conversation: EMConversation? = null

    /**
     * Set to true once a denied record request has been handled, and cleared again when the user
     * goes to the settings screen from the tip dialog.
     */
    private var permissionRequested: Boolean = false

    private var targetId: String = ""
    /**
     * Only the initial value and initChat write this field, and both set it to true.
     */
    private var conversationReady: Boolean = true

    /**
     * All delayed list work is posted through this handler, so it runs on the main thread that
     * created the activity.
     */
    private val handler: MessageHandler = MessageHandler(this)

    private inner class MessageHandler(activity: ChatActivity) : Handler() {
        private val owner: ChatActivity = activity
        private val activityRef: WeakReference<ChatActivity> = WeakReference(owner)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // If the activity is no longer reachable through the weak reference, the message is
            // dropped.
            val activity = activityRef.get() ?: return
            when (msg.what) {
                msgScrollToBottom -> {
                    if (activity.chatAdapter != null) {
                        activity.chatAdapter!!.onDataReady()
                    }
                    if (activity.chatView != null) {
                        activity.chatView!!.listView?.onDropDownComplete()
                    }
                    // In multi-select mode the list is placed at the row whose index equals the
                    // adapter's page size, rather than back at row 0. The page size is then
                    // increased, so the next drop-down lands one page further.
                    if (activity.chatAdapter != null && activity.chatAdapter!!.isMultiSelect()) {
                        // From API 21, setSelectionFromTop also offsets the row by the header
                        // height. Older APIs get only the plain selection.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            activity.chatView?.listView?.setSelectionFromTop(
                                activity.chatAdapter!!.getPageSize(),
                                activity.chatView?.listView!!.headerHeight
                            )
                        } else {
                            activity.chatView?.listView?.setSelection(activity.chatAdapter!!.getPageSize())
                        }
                        activity.chatAdapter!!.addPageSize()
                    } else {
                        activity.chatView!!.listView.setSelection(0)
                    }
                    // The drop-down list is told the adapter's page size as its offset after
                    // either branch, and only when an adapter exists.
                    activity.chatAdapter?.let { activity.chatView!!.listView.setOffset(it.getPageSize()) }
                }

                msgUpdateSomething -> {

                }

                msgMembersCount -> {
                    val bundle = msg.data
                    // Bundle.getInt returns 0 when the key is missing, so a message without the
                    // count shows the group title with 0.
                    val membersCount = bundle.getInt("membersCount")
                    activity.chatView!!.setChatTitleWithCount(StringIds.group, membersCount)
                }

                msgSelectionRestore -> {

                }
            }
        }
    }

    /**
     * A long click on an item only fetches that row's message from the adapter. Nothing further is
     * done with it here.
     */
    private val itemClickListener: ChatAdapter.OnItemLongClickListener =
        object : ChatAdapter.OnItemLongClickListener() {
            override fun onItemLongClick(position: Int, view: View) {
                chatAdapter!!.getMessage(position)
            }
        }

    /**
     * The delete key removes the last character. Icon emoticons are passed on as their URI. Any
     * other emoticon has its text inserted at the cursor.
     */
    private val emoticonClickListener: EmoticonClickListener<Any> =
        object : EmoticonClickListener<Any> {
            override fun onEmoticonClick(o: Any?, originType: Int, isDelBtn: Boolean) {
                if (isDelBtn) {
                    EmoticonHelper.deleteLastChar(
                        emoticonKeyboard?.getEtChat()
                    )
                } else {
                    if (o == null) {
                        return
                    }
                    // For icon emoticons only an EmoticonEntity is handled. Any other object of
                    // that type is ignored.
                    if (originType == ImConfig.TYPE_ICON_EMOTICON) {
                        if (o is EmoticonEntity) {
                            val uri: String? = o.getIconUri()
                            handleIconClick(uri!!)
                        }
                    } else {
                        var content: String? = null
                        if (o is Emoticon) {
                            content = o.emoji
                        } else if (o is EmoticonEntity) {
                            content = o.getContent()
                        }
                        // An Emoticon with no emoji, an entity with no content, or an object of
                        // another class yields empty content and inserts nothing.
                        if (TextUtils.isEmpty(content)) {
                            return
                        }
                        // The text goes in at the selection start, so an emoji picked mid-sentence
                        // lands at the cursor and not at the end.
                        val index: Int? = emoticonKeyboard?.getEtChat()?.getSelectionStart()
                        val editable: Editable? = emoticonKeyboard?.getEtChat()?.getText()
                        if (index != null && editable != null) {
                            editable.insert(index, content!!)
                        }
                    }
                }
            }
        }

    /**
     * Wires every keyboard and list listener to the private handlers below. The lint suppression
     * covers the touch listener on the chat list.
     */
    @SuppressLint("ClickableViewAccessibility")
    protected fun initKeyboard() {
        emoticonKeyboard?.setAdapter(EmoticonHelper.getPageSetAdapter(this, emoticonClickListener))
        emoticonKeyboard?.addOnFuncKeyBoardListener(this@ChatActivity)
        // The apps grid is built with true for group chats and false for single chats.
        val simpleAppsGridView = SimpleAppsGridView(
            this,
            !single
        )
        emoticonKeyboard?.addFuncView(simpleAppsGridView)
        // Any resize of the input box, for example when it grows to a new line, re-lays the list
        // and scrolls it to the bottom.
        emoticonKeyboard?.getEtChat()?.setOnSizeChangedListener { w, h, oldw, oldh ->
            onSizeChanged()
        }
        emoticonKeyboard?.getBtnSend()?.setOnClickListener(View.OnClickListener { v ->
            onSendClick(v)
        })
        emoticonKeyboard?.getEtChat()?.addTextChangedListener(object : TextWatcher {
            private var lastChar: CharSequence = ""
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                lastChar = s
                // Because start is where the new text begins, subSequence(start, start + 1) is the
                // first inserted character. The test matches typing or pasting text that begins
                // with '@'.
                if (s.length > 0 && count >= 1 && s.subSequence(start, start + 1)[0] == '@') {
                    mentionPending
                }
            }

            // lastChar holds the whole text after the change, so a mention is cleared on any edit
            // that leaves the box non-empty.
            override fun afterTextChanged(s: Editable) {
                if (lastChar.length > 0) {
                    mentionPending = false
                }
            }
        })
        emoticonKeyboard?.getEtChat()?.setOnFocusChangeListener(View.OnFocusChangeListener { v, hasFocus ->
            onEditFocusChange(hasFocus)
        })
        emoticonKeyboard?.getVoiceOrText()?.setOnClickListener(View.OnClickListener { v ->
            onVoiceOrTextClick(v)
        })
        // The chat list's touch handler takes focus from the input and hides the soft keyboard.
        chatView?.chatListView?.setOnTouchListener(View.OnTouchListener { v, event ->
            onChatListTouch(v, event)
        })
    }

    /**
     * This is the only message id the shown code ever sends to the handler.
     */
    private val msgScrollToBottom: Int = 4131

    private fun onDropDownRefresh() {
        // The scroll-and-reset work runs one second after the drop-down gesture, not at once.
        handler.sendEmptyMessageDelayed(msgScrollToBottom, 1000)
    }

    private fun onSizeChanged() {
        refreshChatList()
    }

    /**
     * Reads the input, builds a text message to targetId with the stored user id and token, and
     * sends it. The extra builder arguments are passed blank, false or 0.
     */
    private fun onSendClick(view: View) {
        val editable: Editable? =
            emoticonKeyboard?.getEtChat()?.getText()
        val text: String = editable.toString()
        // The list is re-laid and scrolled before the empty check, so even a send with no text
        // scrolls to the bottom.
        refreshChatList()
        if (text == "") {
            return
        }
        send(ChatApi.createTextMessage(userId(), targetId, text, token(), "", "", "", false, 0, ""))

        clearInput(text)
        emoticonKeyboard?.getEtChat()?.setText("")
    }

    // Sent as the user LoginJgService signed in to the IM, to the chat's target.
    private fun userId(): String = SPUtils.getInstance().getString("UserID", "")

    private fun token(): String = SPUtils.getInstance().getString("token", "")

    /**
     * Shared by text, image and video sending. No callback is given for the send result, so the
     * local copy is appended whether or not delivery succeeds.
     */
    private fun send(message: AppMessage) {
        MessageSender.getInstance().send(ChatApi.toRequest(message), null)
        // The message head is stored as a local chat record with both flags false, and the result
        // is wrapped in an EMMessage for the adapter.
        appendMessage(EMMessage(ChatApi.saveChatMessage(message.head, userId(), false, false)))
    }

    /** An uploaded picture's address goes out as an image message. */
    fun sendImage(url: String) {
        send(ChatApi.createImgMessage(userId(), targetId, url, token(), "", "", "", false, 0, ""))
    }

    /** The checked clip is uploaded, then its first frame as the cover; the message carries both addresses. */
    override fun onVideoSelected(filePath: String, firstFrame: Bitmap) {
        // Two uploads are chained: first the clip, then a bitmap file of its first frame. Only
        // when both report code 0 is a video message sent, and a failure at either step sends
        // nothing.
        val videoContent = VideoContent()
        videoContent.createVideoContentFile(this, File(filePath)) { code, _, content ->
            if (code == 0) {
                videoContent.createImageContentFile(this, File(DensityUtil.saveBitmapToFile(this, firstFrame))) { coverCode, _, cover ->
                    if (coverCode == 0) {
                        // The cover address travels as a fastjson string of ExtraParamVideoBeen in
                        // the message's extra argument, next to the video link.
                        val extra = ExtraParamVideoBeen()
                        extra.thumbUrl = cover.img_link
                        send(ChatApi.createVideoMessage(userId(), targetId, content.video_link, token(), "", "", "", "",
                            JSON.toJSONString(extra)))
                    }
                }
            }
        }
    }

    private fun onEditFocusChange(hasFocus: Boolean) {
        if (hasFocus && conversationReady) {
        }
    }

    private fun onVoiceOrTextClick(v: View) {
        if (v.id == IdRes.btn_voice_or_text) {
            requestRecordPermission()
        }
    }

    /**
     * The text argument is not read; the input is simply emptied.
     */
    protected fun clearInput(text: String?) {
        emoticonKeyboard!!.getEtChat().setText("")
    }

    /**
     * Returns false so the touch is not consumed, and the list still scrolls and takes clicks
     * after the keyboard is hidden.
     */
    private fun onChatListTouch(v: View?, event: MotionEvent?): Boolean {
        chatView!!.chatListView.setFocusable(true)
        chatView!!.chatListView.setFocusableInTouchMode(true)
        chatView!!.chatListView.requestFocus()
        InputPermissionUtil.hideKeyboard(this@ChatActivity)
        return false
    }

    /**
     * Besides giving the layout, this sets the status bar color as a side effect.
     */
    override fun getLayoutId(): Int {
        setStatusBarColor(ColorRes.base_bg_lib)
        return LayoutRes.activity_chat
    }

    /**
     * Order matters: initKeyboard needs emoticonKeyboard and chatView found, and initListView uses
     * the chatAdapter that initChat creates.
     */
    override fun initViews() {
        chatView = findViewById(IdRes.chat_view) as ChatView?
        listView = findViewById(IdRes.lv_chat) as DropDownListView?

        emoticonKeyboard = findViewById(IdRes.ek_bar) as XhsEmoticonsKeyBoard?

        returnButton = findViewById(IdRes.jmui_return_btn) as ImageButton?
        val chatDetailBtn: ImageButton? = findViewById(IdRes.jmui_right_btn) as ImageButton?
        val rightBtnMore: ImageButton? = findViewById(IdRes.jmui_right_btn_more) as ImageButton?
        returnButton?.setOnClickListener(View.OnClickListener { v ->
            onReturnClick(v!!)
        })
        // The chat view is set up with the screen density values before any adapter is attached.
        chatView?.initModule(
            density,
            densityDpi
        )
        EmoticonHelper.addEmoticonFilters(emoticonKeyboard?.getEtChat())
        initKeyboard()
        SPUtils.getInstance().getString("Token", "")
        initChat()
        initListView()
    }

    /**
     * Posts the red-dot status event every time. Only a non-empty targetId creates the
     * conversation, marks it read, posts its status change and builds the adapter. With an empty
     * id, chatAdapter stays null and a null adapter is set on the view.
     */
    fun initChat() {
        val userId: String? = SPUtils.getInstance().getString("UserID", "")
        EventBus.getDefault()
            .post(MessageReadRedDotStatusBus())
        if (!TextUtils.isEmpty(targetId)) {
            conversationReady = true
            conversation = EMConversation(targetId)
            // Opening the chat reads it, so the message centre's unread dot goes.
            ChatApi.markChatRead(ChatApi.buildChatId(targetId, userId), userId)
            EventBus.getDefault()
                .post(EMMessageStatusChangeEventBus(conversation!!))
            chatAdapter = ChatAdapter(
                this@ChatActivity,
                conversation,
                itemClickListener
            )
        }

        // The same adapter is given to the chat view here and to listView in initListView.
        chatView?.setChatListAdapter(chatAdapter)
        chatView?.listView?.setOnDropDownListener(object : DropDownListView.OnDropDownListener {
            override fun onDropDown() {
                onDropDownRefresh()
            }
        })
        // The chat starts scrolled to its newest message.
        chatView?.scrollToBottom()
    }

    private val msgSelectionRestore: Int = 4132
    private val msgUpdateSomething: Int = 4133
    private val msgMembersCount: Int = 4134

    /**
     * Attaches the adapter to listView and adds a scroll listener.
     */
    fun initListView() {
        listView?.setAdapter(chatAdapter)
        listView?.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
                // Starting a finger scroll collapses the keyboard and any open panel. Flings and
                // idle states do not.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    emoticonKeyboard?.reset()
                }
            }

            override fun onScroll(
                view: AbsListView,
                firstVisibleItem: Int,
                visibleItemCount: Int,
                totalItemCount: Int
            ) {
            }
        })
    }

    /**
     * Asks for RECORD_AUDIO. Granted, denied and rationale each route to a handler below.
     */
    fun requestRecordPermission() {
        AndPermission.with(this).runtime().permission("android.permission.RECORD_AUDIO")
            .onGranted { data ->
                onRecordPermissionGranted(data)
            }.onDenied { permissions ->
                onRecordPermissionResult(permissions)
            }.rationale { _, data, executor ->
                onPermissionRationale(data, executor)
            }.start()
    }

    /**
     * The denied path checks the permission again. If it is in fact held, the voice button is
     * bound exactly as on grant; otherwise the settings tip is offered.
     */
    private fun onRecordPermissionResult(permissions: List<String>) {
        permissionRequested = true
        if (InputPermissionUtil.hasRecordAudioPermission(this@ChatActivity)) {
            emoticonKeyboard?.setVideoText()
            if (emoticonKeyboard?.getBtnVoice() != null) {
                emoticonKeyboard?.getBtnVoice()?.bindChat(
                    conversation,
                    chatAdapter,
                    chatView
                )
            }
        } else {
            showPermissionTip()
        }
    }

    private fun onPermissionRationale(
        permissions: List<String>,
        executor: RequestExecutor
    ) {
        // The rationale continues the request at once, without showing any explanation.
        executor.execute()
    }

    /**
     * Binding the voice button to the conversation, adapter and chat view lets recorded voice
     * messages reach this chat's list.
     */
    private fun onRecordPermissionGranted(data: List<String>) {
        emoticonKeyboard?.setVideoText()
        if (emoticonKeyboard?.getBtnVoice() != null) {
            emoticonKeyboard?.getBtnVoice()?.bindChat(
                conversation,
                chatAdapter,
                chatView
            )
        }
    }

    private fun onReturnClick(v: View) {
        exitChat()
    }

    /**
     * Leaving the screen collapses the keyboard and any open panel.
     */
    override fun onPause() {
        super.onPause()
        emoticonKeyboard?.reset()
    }

    private fun scrollListToBottom() {
        if (listView != null) {
            // Selecting the last index, count minus one, shows the newest row.
            listView?.setSelection(listView!!.count - 1)
        }
    }

    private fun handleIconClick(iconUri: String) {
    }

    override fun onBackPressed() {
        exitChat()
    }

    /**
     * Shared by the return button and the back key. The super call reaches the superclass
     * onBackPressed directly, so it does not loop back into this class's override.
     */
    fun exitChat() {
        chatAdapter?.refreshHelper()
        finish()
        super.onBackPressed()
    }

    /**
     * When a function panel pops up and shrinks the list area, the list is re-laid and scrolled
     * back to the bottom.
     */
    override fun OnFuncPop(height: Int) {
        refreshChatList()
    }

    fun refreshChatList() {
        if (listView != null) {
            // The scroll is posted after requestLayout, so it runs once the list has its new size
            // and item count.
            listView?.requestLayout()
            listView?.post(object : Runnable {
                override fun run() {
                    scrollListToBottom()
                }
            })
        }
    }

    override fun OnFuncClose() {
    }

    /**
     * In full-screen mode the keyboard gets the key event first, and the superclass handles it
     * only when the keyboard does not.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (EmoticonsKeyboardUtils.isFullScreen(this)) {
            val result: Boolean = emoticonKeyboard!!.dispatchKeyEventInFullScreen(event)
            return if (!result) {
                super.dispatchKeyEvent(event)
            } else result
        }
        return super.dispatchKeyEvent(event)
    }

    override fun handleIntent(intent: Intent) {
        // A TargetId extra that is present but null becomes an empty string, and initChat then
        // builds no adapter.
        if (intent.hasExtra("TargetId")) {
            targetId = intent.getStringExtra("TargetId") ?: ""
        }
        if (intent.hasExtra("isSingle")) {
            single = intent.getBooleanExtra("isSingle", false)
        }
        if (intent.hasExtra("GroupTitle")) {
            val groupTitle = intent.getStringExtra("GroupTitle")
        }
        if (intent.hasExtra("ChatID")) {
            val chatId = intent.getStringExtra("ChatID")
        }
        if (intent.hasExtra("GroupBusinessType")) {
            val businessType = intent.getIntExtra("GroupBusinessType", 0)
        }
        if (intent.hasExtra("CurrentUserName")) {
            val currentName = intent.getStringExtra("CurrentUserName")
        }
    }

    /**
     * Turns a picked video URI into a file path through MediaStore's DATA column. It then hands
     * the path to the duration checker, with this activity as callback.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val checker: VideoDurationChecker = VideoDurationChecker
        // The result is handled only when the request code equals the checker's flag value and
        // data is present.
        if (requestCode == checker.getCheckFlags() && data != null) {
            val videoUri: Uri? = data.data
            val projection = arrayOf(MediaStore.Video.Media.DATA)
            var cursor: Cursor? = contentResolver.query(videoUri!!, projection, null, null, null)
            cursor!!.moveToFirst()
            val columnIndex: Int = cursor.getColumnIndex(projection[0])
            var filePath: String? = cursor.getString(columnIndex)
            cursor.close()
            cursor = null
            // A null or empty path from the query stops here, and nothing is sent.
            if (!TextUtils.isEmpty(filePath)) {
                checker.checkAndPrepareVideo(this, filePath!!, this)
            }
        }
    }

    /**
     * ImagePicker serves as the presenter that opens the picker for ImageEvent flag 1.
     */
    override fun createPresenter(): ImagePicker {
        return ImagePicker()
    }

    /**
     * Each picked file goes to a new FileSelectCallback, which uploads it and calls sendImage on
     * the activity that FilePickerUtil holds.
     */
    protected fun pickFiles(intent: Intent?, images: List<String>) {
        FilePickerUtil.handleFiles(
            this,
            intent,
            images,
            FileSelectCallback()
        )
    }

    /**
     * The adapter helper is refreshed here too, so it also runs when the activity is destroyed
     * without going through exitChat.
     */
    override fun onDestroy() {
        if (chatAdapter != null) {
            chatAdapter?.refreshHelper()
        }
        super.onDestroy()
    }

    /**
     * Runs on the main thread. Every posted message is appended to this list, and the current chat
     * is marked read for the stored user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EMMessageEventBus) {
        appendMessage(event.message)
        // A message the open chat shows is read.
        ChatApi.markChatRead(ChatApi.buildChatId(targetId, userId()), userId())
    }

    /**
     * With no adapter, only the scroll to the bottom happens.
     */
    fun appendMessage(message: EMMessage?) {
        chatAdapter?.appendMessage(message)
        chatView?.scrollToBottom()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ImageEvent) {
        val flag: Int = event.flag
        // Flag 1 opens the image picker, and the chosen paths go to pickFiles with no intent. Flag
        // 5 starts the system video picker with request code 4369. Flag 8 toggles the quick-reply
        // panel. Any other flag does nothing.
        if (flag == 1) {
            getPresenter().openPicker(
                this,
                cancel = {},
                selected = { strPath -> pickFiles(null, strPath) }
            )
        } else if (flag == 5) {
            val intent = Intent(Intent.ACTION_PICK, android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
            intent.type = "video/*"
            startActivityForResult(intent, 4369)
        } else if (flag == 8) {
            emoticonKeyboard?.toggleFuncViewQuickReply(-3)
        }
    }

    /**
     * Shows a two-button tip whose confirm button opens this app's system settings.
     */
    private fun showPermissionTip() {
        // The flag lives on the application object, so at most one tip is open at a time across
        // screens. Both buttons clear it so the tip can show again.
        if (!BaseApplication.getInstance().isAndPermissionTipPop) {
            BaseApplication.getInstance().isAndPermissionTipPop = true
            val tipDialog = TwoButtonDialog(
                this,
                "授权提示",
                "请打开手机权限，能方便您更好的体验"
            )
            tipDialog.setCancelText("取消")
            tipDialog.setSureText("去设置")
            tipDialog.setClickListeners(
                { // Sure callback
                    // permissionRequested is cleared before the user leaves for the settings
                    // screen.
                    permissionRequested = false
                    BaseApplication.getInstance().isAndPermissionTipPop = false
                    AppSettings.openAppSettings(this@ChatActivity)
                },
                { // Cancel callback
                    BaseApplication.getInstance().isAndPermissionTipPop = false
                }
            )
            tipDialog.show()
        }
    }

}
