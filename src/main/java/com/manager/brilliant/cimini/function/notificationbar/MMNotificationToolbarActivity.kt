/*
 * Shows a settings screen with one switch that turns the app's toolbar notification on or off,
 * built with Compose inside an activity. onCreate lets the window draw behind a transparent status
 * bar. It then reads the stored toolbar setting, falling back to a foreground-service default
 * preference, copies it into enabledState and sets the Compose content. OnMainLayout reads
 * enabledState to pick the switch image, so each write to it redraws the switch. Switching on
 * stores the setting and asks the helper to keep the service running. Switching off goes through a
 * data-bound dialog whose confirm listener stops the service, stores false and clears the state.
 */
package com.manager.brilliant.cimini.function.notificationbar

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.compose.setContent
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.databinding.DataBindingUtil
import android.content.Intent
import com.manager.brilliant.cimini.MApp
import com.manager.brilliant.cimini.function.service.MiraManagerService
import com.bumptech.glide.d
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.base.BaseAppCompatActivity
import com.manager.brilliant.cimini.function.dialog.DialogButtonClickListener
import com.manager.brilliant.cimini.function.dialog.DialogClickListener
import com.manager.brilliant.cimini.function.dialog.EmptyDismissListener
import com.manager.brilliant.cimini.function.theme.CleanMasterTheme as AppTheme
import com.manager.brilliant.cimini.function.util.NotificationSpUtils
import com.manager.brilliant.cimini.function.util.ResidentNotificationHelper
import com.manager.brilliant.cimini.function.util.compose.FitSystemWindowSpace
import app.binding.ConstraintBindingBase as ConfirmDialogBinding
import kotlin.reflect.full.a_2
import t3.AppLocator
import u5.PrefFactory
import app.preferences.ProtoSharedPreferences

/**
 * The composables are members so they can read enabledState and pass finish as the back action.
 */
class MMNotificationToolbarActivity : BaseAppCompatActivity() {

    companion object {
        const val defaultFlag = 0
    }

    /**
     * Screen state that mirrors the stored toolbar setting. It stays false until onCreate loads
     * the saved value, and after that only the switch's click handling changes it.
     */
    val enabledState = mutableStateOf(false)


    /**
     * Stacks a status-bar spacer, a title bar with a back arrow that finishes the activity, and a
     * white card holding the switch row, a divider and a hint text. The 4dp top padding on the
     * card comes before its background, so the grey page colour shows as a thin gap under the
     * title bar.
     */
    @Composable
    fun OnMainLayout() {
        Box(modifier = Modifier.fillMaxSize()) {
            Column(modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFFF4F2F2)),
                verticalArrangement = Arrangement.Top,
            ) {

                // Given a white background so this top strip matches the title bar below it.
                FitSystemWindowSpace(Modifier.background(Color.White))

                TitleView(modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White), R.string.nk, ::finish)

                Column(modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp)
                    .background(Color.White),
                    verticalArrangement = Arrangement.Top) {

                    // The sums give 20dp above and 15dp below the row.
                    Row(modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp)
                        .padding(top = 6.dp + 14.dp, bottom = 9.dp + 6.dp), verticalAlignment = Alignment.CenterVertically) {

                        Text(text = stringResource(id = R.string.nk), modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                            color = Color.Black.copy(alpha = 0.8f),
                            fontSize = 16.sp
                        )


                        // The image acts as the switch: the drawable follows enabledState, and a
                        // click branches on the current value.
                        Image(painter = painterResource(id = if (enabledState.value) R.drawable.m3 else R.drawable.m2), contentDescription = "", modifier = Modifier.clickable {
                            if (enabledState.value) {
                                // Turning the toolbar off asks for confirmation first
                                val context: Context = this@MMNotificationToolbarActivity
                                val title = context.getString(R.string.hc)
                                val content = context.getString(R.string.ha)
                                // Runs on confirm: it stops the service, saves false, and only
                                // then flips the state so the switch redraws as off.
                                val onConfirm = View.OnClickListener { MApp.instance.stopService(Intent(MApp.instance, MiraManagerService::class.java)); NotificationSpUtils.setToolbarNotificationEnabled(false); enabledState.value = false }
                                val onCancel = DialogClickListener(1)
                                // Inflated with a null parent, so the root has no layout params
                                // until the dialog shows it; this is why the margins are set after
                                // show().
                                val binding: ConfirmDialogBinding = DataBindingUtil.inflate(
                                    LayoutInflater.from(context), R.layout.bt, null, false
                                )
                                binding.tvTitle.text = title
                                binding.tvDesc.text = content
                                val tvConfirm: TextView = binding.tvConfirm
                                tvConfirm.setText(R.string.e0)
                                val tvConfirmDes: View = binding.tvConfirmDes
                                // Hides the secondary line under the confirm button, leaving only
                                // its label.
                                tvConfirmDes.visibility = View.GONE
                                val builder = AlertDialog.Builder(this@MMNotificationToolbarActivity, R.style.d)
                                // Not cancelable, so back presses and outside touches do not close
                                // it; only the dialog's own buttons do.
                                builder.setView(binding.root).setCancelable(false)
                                val dialog = builder.create()
                                // A failure to set the hardware layer is only logged, so the
                                // dialog is still built and shown.
                                try {
                                    binding.root.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                dialog.setOnDismissListener(EmptyDismissListener(1))
                                val tvCancel: View = binding.tvCancel
                                a_2.d(tvCancel)
                                tvCancel.setOnClickListener(DialogButtonClickListener(onCancel, dialog, 2))
                                a_2.d(tvConfirm)
                                tvConfirm.setOnClickListener(DialogButtonClickListener(dialog, onConfirm, 3))
                                dialog.show()
                                // This cast is only valid after show() has attached the root to
                                // the dialog window; before that the params are null.
                                val params = binding.root.layoutParams as ViewGroup.MarginLayoutParams
                                val margin = d.o(16, context)
                                params.setMargins(margin, 0, margin, 0)
                                binding.root.layoutParams = params
                            } else {
                                // This branch runs only when the state is false, so the flip
                                // always sets it to true, and the lines below store true and
                                // request the service.
                                enabledState.value = !enabledState.value
                                NotificationSpUtils.setToolbarNotificationEnabled(enabledState.value)
                                ResidentNotificationHelper.ensureMiraServiceRunning(true)

                            }
                        })
                    }

                    // Uses the page background colour, so it reads as a gap between the switch row
                    // and the hint.
                    Divider(modifier = Modifier.padding(horizontal = 24.dp),
                        thickness = 1.dp, color = Color(0xFFF4F2F2))


                    Text(text = stringResource(id = R.string.hb), modifier = Modifier
                        .padding(top = 6.dp + 4.dp)
                        .padding(horizontal = 24.dp)
                        .fillMaxWidth(),
                        color = Color(0x66000000),
                        fontSize = 14.sp
                    )


                    Spacer(modifier = Modifier.height(16.dp))


                }

            }
        }
    }

    /**
     * Draws a 48dp bar with a centred title and a back arrow at the start, then a 1dp hairline at
     * about 5% black. The arrow is clickable before its padding is applied, so the 16dp start
     * padding is part of the touch area. With a null back, a click does nothing.
     */
    @Composable
    fun TitleView(modifier: Modifier = Modifier, titleResId: Int, back: (() -> Unit)? = null) {

        Column(modifier = modifier) {

            Box(modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(id = titleResId),
                    modifier = Modifier.padding(start = 4.dp),
                    color = Color(0xFF222222),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )

                Image(
                    painter = painterResource(id = R.drawable.oc),
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxHeight()
                        .align(Alignment.CenterStart)
                        .clickable {
                            back?.invoke()
                        }
                        .padding(
                            start = 16.dp,
                        )
                )
            }
            Spacer(modifier = Modifier
                .height(1.dp)
                .fillMaxWidth()
                .background(Color(0x0C000000)))

        }
    }

    /**
     * Renders the same layout under the stock MaterialTheme instead of AppTheme.
     */
    @Composable
    fun Preview() {
        MaterialTheme {
            OnMainLayout()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout-fullscreen flag lets content draw under the status bar, and the transparent
        // colour lets the white spacer at the top show through.
        if (window != null) {
            val decorView = window.decorView
            val option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            decorView.systemUiVisibility = option
            window.statusBarColor = Color.Transparent.toArgb()
        }

        // The toolbar switch falls back to the foreground-service default status
        val defaultEnable = (PrefFactory.getInstance(AppLocator.getContext()).getDefaultPreferences() as ProtoSharedPreferences).getBoolean(
            "key_fgs_default_status",
            true
        )

        // A value the user has stored wins; defaultEnable applies only while this key is absent.
        // For example, with no stored key and the default preference at true, the switch first
        // shows as on.
        val enabled = NotificationSpUtils.getNotificationSp().getBoolean(
            "user_set_notification_toolbar",
            defaultEnable
        )

        // Set before setContent so the first composition already shows the stored value instead of
        // false.
        enabledState.value = enabled


        setContent {
            AppTheme {
                OnMainLayout()
            }
        }
    }


}
