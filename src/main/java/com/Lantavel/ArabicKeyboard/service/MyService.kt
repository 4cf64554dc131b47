package com.Lantavel.ArabicKeyboard.service

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import com.Lantavel.ArabicKeyboard.Activities.KeyboardSettingsActivityArabic
import com.Lantavel.ArabicKeyboard.Util.isInputMethodEnabled

/**
 * Started while the user is in the system's keyboard settings. Polls until this keyboard is
 * enabled, then brings the setup screen back and stops.
 */
class MyService : Service() {
    private val handler = Handler(Looper.getMainLooper())

    private val check = object : Runnable {
        override fun run() {
            if (isInputMethodEnabled(this@MyService)) {
                val intent = Intent(this@MyService, KeyboardSettingsActivityArabic::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                stopSelf()
            } else {
                handler.postDelayed(this, 500)
            }
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A repeated start restarts the single poll instead of adding a second one.
        handler.removeCallbacks(check)
        handler.post(check)
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        handler.removeCallbacks(check)
        super.onDestroy()
    }
}
