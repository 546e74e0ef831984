/*
 * Runs one of several unrelated jobs chosen by an integer code, so a single Runnable type can be
 * handed to executors, handlers or views for many different deferred actions. The constructor
 * stores an untyped payload and the code. run() dispatches on the code and casts the payload to
 * the type that branch expects. Codes 17 to 19, and every unmatched value, delegate to private
 * helpers: a lock-guarded policy update, a batched upload loop over cached event files, a replay
 * of queued tracker events, and a revenue threshold check. The instance holds no state beyond its
 * two fields; each branch reads and writes state owned by its payload.
 */
package com.bumptech.glide

import analytics.AdTracker
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import android.os.SystemClock
import android.preference.PreferenceManager
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.facebook.ads.MediaView
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory
import com.facebook.appevents.internal.c
import com.facebook.q_2
import com.facebook.x_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.common.util.concurrent.t_2
import com.google.firebase.crashlytics.internal.common.CrashlyticsBackgroundWorker as ContentBinding
import thinkingdata.device.ApiResult
import thinkingdata.device.ThinkingDataSync
import app.tracker.QueuedEvent
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.util.Locale
import java.util.UUID
import java.util.logging.Level
import kotlin.jvm.internal.p_2
import h2.FileLockGuard
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.policy.PolicyManager
import app.policy.PolicyManager2
import app.preferences.PagePrefsEditor
import app.preferences.ProtoSharedPreferences
import app.preferences.StoreObserver
import sheet.SheetSettler
import app.tracking.EventTracker
import androidx.work.Worker

/**
 * Each taskId must be paired with the payload type its branch casts to, or run() throws a
 * ClassCastException when it executes.
 */
class TaskRunnable(@JvmField val payload: Any?, @JvmField val taskId: Int) : Runnable {

    override fun run() {
        // Codes not listed here, negative ones included, fall to the else branch and run
        // tryProcessLtv.
        when (taskId) {
            0 -> {
                val manager = payload as RequestManager
                // The manager is added as a listener of its own lifecycle object when this task
                // runs.
                manager.lifecycle.addListener(manager)
            }

            1 -> {
                // Processes cleared references until interrupted; an interrupt restores the flag and ends the task.
                val watcher = payload as com.bumptech.glide.load.engine.d
                // The loop runs until the thread is interrupted; remove()
                // blocks until a reference is queued.
                while (true) {
                    try {
                        // Each dequeued reference is cast and passed to watcher.b one at a time.
                        // Any exception other than an interrupt escapes the loop and ends the
                        // task.
                        val task = watcher.d.remove() as com.bumptech.glide.load.engine.c
                        watcher.b(task)
                    } catch (e: InterruptedException) {
                        // The interrupt flag is re-set and the task returns.
                        Thread.currentThread().interrupt()
                        return
                    }
                }
            }

            2 -> {
                val view = payload as MediaView
                // Order matters here. The old children and the previous component reference are
                // dropped first. A fresh media view API is then created from the view's stored
                // context and attached. Only after that is it initialized with the same
                // constructor params and the view itself.
                view.removeAllViews()
                view.mAdComponentViewApi = null
                view.mMediaViewApi = DynamicLoaderFactory.makeLoader(view.mConstructorParams.getContext()).createMediaViewApi()
                view.attachAdComponentViewApi(view.mMediaViewApi)
                view.mMediaViewApi.initialize(view.mConstructorParams, view)
            }

            3 -> {
                val worker = payload as Worker
                worker.doWork()
            }

            4 -> {
                // The session preference keys are removed only when c.d.get() returns zero or
                // less. The reset of c.b under the c.c lock below happens on every run.
                if (c.d.get() <= 0) {
                    val task = payload as com.facebook.appevents.internal.b
                    d.C(task.c_3, c.e, c.g)
                    com.google.firebase.crashlytics.internal.common.d.o()
                    // The four SessionInfo keys and the two SourceApplicationInfo keys go through
                    // separate editors. Each is committed with apply(), which updates memory at
                    // once and writes to disk in the background.
                    val prefs = PreferenceManager.getDefaultSharedPreferences(com.facebook.k_2.h).edit()
                    prefs.remove("com.facebook.appevents.SessionInfo.sessionStartTime")
                    prefs.remove("com.facebook.appevents.SessionInfo.sessionEndTime")
                    prefs.remove("com.facebook.appevents.SessionInfo.interruptionCount")
                    prefs.remove("com.facebook.appevents.SessionInfo.sessionId")
                    prefs.apply()
                    com.google.firebase.crashlytics.internal.common.d.o()
                    val appPrefs = PreferenceManager.getDefaultSharedPreferences(com.facebook.k_2.h).edit()
                    appPrefs.remove("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage")
                    appPrefs.remove("com.facebook.appevents.SourceApplicationInfo.openedByApplink")
                    appPrefs.apply()
                    c.e = null
                }
                // c.b is cleared while holding c.c, whether or not the block above ran.
                synchronized(c.c) {
                    c.b = null
                }
            }

            5 -> {
                val appId = payload as String
                // q_2.j is called with the path built from appId, e.g. "123/app_indexing_session"
                // for appId "123". Its e bundle, or a new one when it is null, is filled below and
                // written back before d() is called.
                val response = q_2.j(
                    null, String.format(Locale.US, "%s/app_indexing_session", appId), null
                )
                val publishParams: Bundle = response.e ?: Bundle()
                com.google.firebase.crashlytics.internal.common.d.o()
                val deviceInfo = com.facebook.internal.c.b(com.facebook.k_2.h)
                // The array holds five strings in order: the model or "", deviceInfo.a() or "", a
                // constant "0", "0" or "1" from the build checks, and language_country. An example
                // is ["X1","","0","0","en_US"].
                val extInfoArray = JSONArray()
                val model = Build.MODEL
                extInfoArray.put(model ?: "")
                if (deviceInfo != null && deviceInfo.a() != null) {
                    extInfoArray.put(deviceInfo.a())
                } else {
                    extInfoArray.put("")
                }
                extInfoArray.put("0")
                // The flag is true only when none of the build-string checks match. Any single
                // match, such as a fingerprint starting with "generic" or a product equal to
                // "google_sdk", puts "1" in the array.
                val isNotEmulator = !Build.FINGERPRINT.startsWith("generic")
                        && !Build.FINGERPRINT.startsWith("unknown")
                        && !model.contains("google_sdk")
                        && !model.contains("Emulator")
                        && !model.contains("Android SDK built for x86")
                        && !Build.MANUFACTURER.contains("Genymotion")
                        && (!Build.BRAND.startsWith("generic") || !Build.DEVICE.startsWith("generic"))
                        && "google_sdk" != Build.PRODUCT
                extInfoArray.put(if (isNotEmulator) "0" else "1")
                // If reading the locale from the app resources throws, the JVM default locale is
                // used instead. Either way the entry is language and country joined by an
                // underscore, e.g. "en_US", or "en_" when the country is empty.
                val locale: Locale = try {
                    com.google.firebase.crashlytics.internal.common.d.o()
                    com.facebook.k_2.h.getResources().getConfiguration().locale
                } catch (e: Exception) {
                    Locale.getDefault()
                }
                extInfoArray.put(locale.getLanguage() + "_" + locale.getCountry())
                val extInfo = extInfoArray.toString()
                // c.m is created once and reused across runs while indexing stays enabled. It is
                // cleared below when the reply does not enable indexing, so the next run creates a
                // new id.
                if (c.m == null) {
                    c.m = UUID.randomUUID().toString()
                }
                publishParams.putString("device_session_id", c.m)
                publishParams.putString("extinfo", extInfo)
                response.e = publishParams
                val responseJson = response.d().b
                // A null JSON result counts as disabled, as does a reply without the
                // is_app_indexing_enabled field.
                c.n = (responseJson != null) && responseJson.optBoolean("is_app_indexing_enabled", false)
                if (!c.n) {
                    c.m = null
                } else {
                    c.l.a()
                }
                // c.o is reset to false at the end of every run that reaches this point, whether
                // indexing was enabled or not.
                c.o = false
            }

            6 -> {
                com.facebook.internal.l_2.f(payload as com.facebook.internal.l_2)
            }

            7 -> {
                androidx.core.database.a_2.y(payload)
                throw NullPointerException()
            }

            8 -> {
                val login = payload as com.facebook.login.f_2
                val requestCode: Int = com.facebook.login.f_2.m_2
                login.f()
            }

            9 -> {
                val task = payload as com.facebook.share.internal.b
                task.c.dismiss()
            }

            10 -> {
                // Any Exception from the wrapped Runnable is caught, so it does not propagate to
                // the thread running this task. Errors still propagate.
                try {
                    (payload as Runnable).run()
                } catch (e: Exception) {
                    Log.isLoggable(p_2.J("Executor"), 6)
                }
            }

            11 -> {
                payload as SheetSettler
                // isPosted is cleared before anything else, so during and after this run the
                // settler reads as not posted.
                payload.isPosted = false
                // While the drag helper reports it is still settling, the settler keeps moving
                // toward targetState. Once settling stops, the target state is applied only if the
                // behavior is still in state 2, which is BottomSheetBehavior.STATE_SETTLING. A
                // null dragHelper counts as not settling.
                if (payload.dragHelper?.continueSettling(true) == true) {
                    payload.continueSettlingToState(payload.targetState)
                } else if ((payload.behavior as BottomSheetBehavior<*>).state == 2) {
                    payload.setStateInternal(payload.targetState)
                }
            }

            12 -> {
                val view = payload as View
                val imm = view.getContext().getSystemService("input_method") as InputMethodManager
                // "input_method" is the input method service name, and flag 1 is
                // InputMethodManager.SHOW_IMPLICIT.
                imm.showSoftInput(view, 1)
            }

            13 -> {
                // IOExceptions and RuntimeExceptions from close() are logged at WARNING with their
                // cause and then swallowed. An Error still propagates.
                try {
                    (payload as Closeable).close()
                } catch (e: IOException) {
                    t_2.a.log(Level.WARNING, "thrown by close()", e)
                } catch (e: RuntimeException) {
                    t_2.a.log(Level.WARNING, "thrown by close()", e)
                }
            }

            14 -> {
                // The ThreadLocal is set on whichever thread runs this task, so only that thread
                // sees true. Other threads keep their own value.
                val helper = payload as ContentBinding
                (helper.threadFlag as ThreadLocal<Boolean>).set(true)
            }

            15 -> {
                val editor = payload as PagePrefsEditor
                // The store's loadedItems collection is cleared in place. The editor is used only
                // to reach the store.
                editor.store.loadedItems.clear()
            }

            16 -> {
                val manager = payload as PolicyManager
                manager.showDebugNotification()
            }

            17 -> handleUpdateTask()
            18 -> handleUploadTask()
            19 -> flushQueues()
            else -> tryProcessLtv()
        }
    }

    // region taskId 17 -> handleUpdateTask  (PolicyManager updater task)
    private fun handleUpdateTask() {
        // policy.updaterLock is held for the whole method and released in the outer finally on
        // every exit, the early return included. configLock is taken twice inside it: once around
        // reading state and once around writing results. It is not held while the request is sent.
        val policy = payload as PolicyManager2
        val result = policy.updaterLock.a()
        try {
            // This guard covers only the timing decision and the reads of the extras files. It is
            // released in the inner finally before the request is built.
            val configLock = FileLockGuard(policy.configLock, true, 0)
            val pendingExtras: PersistableBundle
            val knownExtras: PersistableBundle
            try {
                val updaterSaved = PolicyManager2.readBundle(policy.updaterFile)
                val updateTime = policy.computeNextUpdateTime(updaterSaved)
                // The update proceeds when the next update time is at most 1000 ms away, or when
                // the period is zero or negative. For example, with updateTime at now+500 it
                // proceeds; with now+5000 it re-posts message 1 with a 5000 ms delay and returns.
                if (updateTime - System.currentTimeMillis() <= 1000L
                    || policy.config.updatePeriod() <= 0L
                ) {
                    pendingExtras = PolicyManager2.readBundle(policy.pendingExtrasFile)
                    knownExtras = PolicyManager2.readBundle(policy.knownExtrasFile)
                } else {
                    // Removing any queued message 1 before sending keeps at most one delayed
                    // update pending on the handler. max(..., 0) keeps the delay non-negative if
                    // the clock has passed updateTime since the check.
                    policy.handler.removeMessages(1)
                    policy.handler.sendEmptyMessageDelayed(
                        1,
                        Math.max(updateTime - System.currentTimeMillis(), 0L)
                    )
                    return
                }
            } finally {
                configLock.release()
            }
            // The request is built and sent without configLock held, using the extras snapshots
            // read above. endTime uses the elapsed-realtime clock, while previous_update_time
            // below uses wall-clock time.
            val request = PolicyManager2.buildRequest(policy, pendingExtras, knownExtras)
            request.result = PolicyManager2.sendRequest(policy, request)
            request.endTime = SystemClock.elapsedRealtime()
            val actualUpdateTime = System.currentTimeMillis()
            val prefsLock = policy.configLock.a()
            try {
                // The updater bundle is read again rather than reused, so changes made to the file
                // while the request was in flight are kept.
                val prefs = PolicyManager2.readBundle(policy.updaterFile)
                prefs.putLong("previous_update_time", actualUpdateTime)
                if (request.result) {
                    prefs.putInt("previous_update_result", 1)
                    prefs.putInt("previous_update_retry_count", 0)
                    // pendingExtrasFile is re-read after the request, so applyResult receives both
                    // the snapshot that was sent (pendingExtras) and the file's current contents
                    // (pending). Both extras files and the updater bundle are written only in this
                    // success branch.
                    val pending = PolicyManager2.readBundle(policy.pendingExtrasFile)
                    PolicyManager2.applyResult(policy, knownExtras, pendingExtras, pending, prefs)
                    PolicyManager2.writeBundle(policy.knownExtrasFile, knownExtras)
                    PolicyManager2.writeBundle(policy.pendingExtrasFile, pending)
                    PolicyManager2.writeBundle(policy.updaterFile, prefs)
                } else {
                    // On failure the result becomes 0 and the retry count rises by one from its
                    // stored value, which reads as 0 when absent; e.g. 2 becomes 3. The extras
                    // files are left untouched.
                    prefs.putInt("previous_update_result", 0)
                    prefs.putInt("previous_update_retry_count", prefs.getInt("previous_update_retry_count") + 1)
                }
                // scheduleUpdate receives the updated prefs in both outcomes. Message 3, carrying
                // the finished request, is then sent to the handler, all while configLock is held.
                policy.scheduleUpdate(prefs, false)
                val message = policy.handler.obtainMessage(3, request)
                message.sendToTarget()
            } finally {
                prefsLock.release()
            }
        } finally {
            result.release()
        }
    }
    // endregion

    // region taskId 18 -> handleUploadTask  (ThinkingDataSync upload task)
    // Uploads cached entries batch by batch while connected, merging identity and user properties on the way.
    private fun handleUploadTask() {
        val sync = payload as ThinkingDataSync
        val networkInfo = (sync.connectivityManager as ConnectivityManager).activeNetworkInfo
        // The task returns at once, taking no lock, when there is no active network or it is not
        // connected.
        if (networkInfo == null || !networkInfo.isConnected) return
        // syncGuard covers the whole upload loop and is released in the finally on every exit,
        // including the returns inside the loop.
        val syncGuard = (sync.callback as x_2).a()
        try {
            // The four state files are loaded once. After each successful batch, the in-memory
            // objects are replaced by what was written, so the next batch starts from the updated
            // state.
            var mainJson = ThinkingDataSync.readJsonFile(sync.configFile as File)
            var superProperties = ThinkingDataSync.readJsonFile(sync.eventPropertiesFile as File)
            var userProperties = ThinkingDataSync.readJsonFile(sync.userPropertiesFile as File)
            var userOnceProperties = ThinkingDataSync.readJsonFile(sync.userOncePropertiesFile as File)
            ThinkingDataSync.addIdentity(sync, mainJson)
            while (true) {
                val installReported = mainJson.optBoolean("install_event_reported", false)
                // Each batch edits copies of the four objects. An upload that fails, or a body
                // that cannot be built, returns without writing any of them.
                val identity = ThinkingDataSync.copyJson(mainJson)
                var eventProperties = ThinkingDataSync.copyJson(superProperties)
                val userJson = ThinkingDataSync.copyJson(userProperties)
                val userOnceJson = ThinkingDataSync.copyJson(userOnceProperties)
                // The store guard is held only while the cached files load. A null result means
                // nothing is left to send and ends the task.
                val cacheGuard = (sync.storeCallback as x_2).a()
                val cached = try {
                    ThinkingDataSync.loadCachedFiles(sync)
                } finally {
                    cacheGuard.release()
                }
                if (cached == null) return
                val dataArray = JSONArray()
                var installQueued = false
                // Entries are applied in cache order. Code 1 sets the distinct id, code 2 sets or
                // clears the account id, code 3 replaces the event properties, and code 0 is an
                // event; other codes are ignored.
                for (item in cached.b) {
                    val entry = item as ApiResult
                    val type = entry.code
                    val data = entry.body
                    if (type == 1) {
                        // Once identity has a distinct id, later code 1 entries are skipped, so
                        // the first non-empty value wins: entries "a" then "b" leave "a".
                        if (identity.has("#distinct_id")) continue
                        if (data != null && data.size > 0) {
                            try {
                                identity.put("#distinct_id", String(data))
                            } catch (e: JSONException) {
                            }
                            continue
                        }
                        identity.remove("#distinct_id")
                    } else if (type == 2) {
                        if (data != null && data.size > 0) {
                            try {
                                identity.put("#account_id", String(data))
                            } catch (e: JSONException) {
                            }
                            continue
                        }
                        // Empty or null data clears the account id, so later events in the batch
                        // carry none.
                        identity.remove("#account_id")
                    } else if (type == 3) {
                        // Null or unparseable data becomes an empty object, leaving no event
                        // properties to merge into later track events.
                        eventProperties = try {
                            JSONObject(String(data))
                        } catch (e: Throwable) {
                            JSONObject()
                        }
                    } else if (type == 0) {
                        // An event that fails to parse becomes an empty object, which has no #type
                        // and is dropped below.
                        val event = try {
                            JSONObject(String(data))
                        } catch (e: Throwable) {
                            JSONObject()
                        }
                        // Any ids stored in the event are replaced by the batch's current
                        // identity. For example, an event with #distinct_id "x" under identity
                        // "abc" is sent with "abc". Empty ids are left out entirely.
                        event.remove("#distinct_id")
                        event.remove("#account_id")
                        val distinctId = identity.optString("#distinct_id")
                        val accountId = identity.optString("#account_id")
                        if (!TextUtils.isEmpty(distinctId)) {
                            try {
                                event.put("#distinct_id", distinctId)
                            } catch (e: JSONException) {
                            }
                        }
                        if (!TextUtils.isEmpty(accountId)) {
                            try {
                                event.put("#account_id", accountId)
                            } catch (e: JSONException) {
                            }
                        }
                        val eventType = event.optString("#type")
                        // user_set copies each property into userJson unless a set-once key
                        // already holds it. The event is queued only if userJson then differs from
                        // the loaded userProperties. An event without a properties object is
                        // dropped.
                        if (TextUtils.equals(eventType, "user_set")) {
                            val properties = event.optJSONObject("properties") ?: continue
                            for (key in properties.keys()) {
                                if (userOnceJson.has(key)) continue
                                try {
                                    userJson.put(key, properties.get(key))
                                } catch (e: JSONException) {
                                }
                            }
                            if (!ThinkingDataSync.jsonEquals(userProperties, userJson)) {
                                dataArray.put(event)
                            }
                            continue
                        }
                        // user_setOnce keeps the first value per key: keys already in userOnceJson
                        // are skipped. The event is queued only if at least one new key was
                        // stored.
                        if (TextUtils.equals(eventType, "user_setOnce")) {
                            val properties = event.optJSONObject("properties") ?: continue
                            var changed = false
                            for (key in properties.keys()) {
                                if (userOnceJson.has(key)) continue
                                try {
                                    userOnceJson.put(key, properties.get(key))
                                    changed = true
                                } catch (e: JSONException) {
                                }
                            }
                            if (changed) {
                                dataArray.put(event)
                            }
                            continue
                        }
                        // user_add replaces each key not held by a set-once key with sumNumbers of
                        // the stored and given values. The event is always queued, with or without
                        // properties.
                        if (TextUtils.equals(eventType, "user_add")) {
                            val properties = event.optJSONObject("properties")
                            if (properties != null) {
                                for (key in properties.keys()) {
                                    if (!userOnceJson.has(key)) {
                                        val current = userJson.opt(key)
                                        try {
                                            userJson.put(key, ThinkingDataSync.sumNumbers(current, properties.get(key)))
                                        } catch (e: JSONException) {
                                        }
                                    }
                                }
                            }
                            dataArray.put(event)
                            continue
                        }
                        // user_del is queued unchanged and does not alter userJson.
                        if (TextUtils.equals(eventType, "user_del")) {
                            dataArray.put(event)
                            continue
                        }
                        // user_unset removes each key not held by a set-once key from userJson,
                        // and the event is always queued.
                        if (TextUtils.equals(eventType, "user_unset")) {
                            val properties = event.optJSONObject("properties")
                            if (properties != null) {
                                for (key in properties.keys()) {
                                    if (!userOnceJson.has(key)) {
                                        userJson.remove(key)
                                    }
                                }
                            }
                            dataArray.put(event)
                            continue
                        }
                        // user_append adds every element of the given array to the stored array,
                        // or to a new one when the key holds none; [1] plus [2,3] gives [1,2,3]. A
                        // key whose given value is not an array is skipped.
                        if (TextUtils.equals(eventType, "user_append")) {
                            val properties = event.optJSONObject("properties")
                            if (properties != null) {
                                for (key in properties.keys()) {
                                    if (!userOnceJson.has(key)) {
                                        val existing = userJson.optJSONArray(key)
                                        val values = try {
                                            properties.getJSONArray(key)
                                        } catch (e: JSONException) {
                                            continue
                                        }
                                        val target = existing ?: JSONArray()
                                        try {
                                            for (i in 0 until values.length()) {
                                                target.put(values.get(i))
                                            }
                                            userJson.put(key, target)
                                        } catch (e: JSONException) {
                                        }
                                    }
                                }
                            }
                            dataArray.put(event)
                            continue
                        }
                        // Of the remaining types, only track, track_update and track_overwrite are
                        // sent; any other type is dropped.
                        if (!TextUtils.equals(eventType, "track")
                            && !TextUtils.equals(eventType, "track_update")
                            && !TextUtils.equals(eventType, "track_overwrite")
                        ) {
                            continue
                        }
                        // ta_app_install is sent at most once. It is never sent after the stored
                        // install flag is set, and only the first one within a batch is sent.
                        if (TextUtils.equals(event.optString("#event_name"), "ta_app_install")) {
                            if (installReported || installQueued) continue
                            installQueued = true
                        }
                        val properties = event.optJSONObject("properties")
                        try {
                            // Track properties are merged with the current event properties
                            // through mergeJson. If the put fails, the event keeps its own
                            // properties.
                            event.put("properties", ThinkingDataSync.mergeJson(sync, properties, eventProperties))
                        } catch (e: JSONException) {
                        }
                        dataArray.put(event)
                    }
                }
                // The body holds the event array, the app id and the flush time in milliseconds.
                // If building it fails, the task returns and the cache stays as it was.
                val body = JSONObject()
                try {
                    body.put("data", dataArray)
                    body.put("#app_id", sync.appId as String)
                    body.put("#flush_time", System.currentTimeMillis())
                } catch (e: JSONException) {
                    return
                }
                // When the upload fails, the task ends with the cached files kept, so the same
                // entries are read again on a later run. The count passed is the number of queued
                // events, which can be smaller than the number of cached entries.
                if (!ThinkingDataSync.uploadIntegration(sync, body.toString(), dataArray.length())) return
                val deleteGuard = (sync.storeCallback as x_2).a()
                try {
                    // Cached files are deleted only after a successful upload, and only under the
                    // store guard.
                    for (file in cached.a as List<File>) {
                        file.delete()
                    }
                } finally {
                    deleteGuard.release()
                }
                // The install flag is put into identity so it is saved with the config file below,
                // which blocks later install events.
                if (installQueued) {
                    try {
                        identity.put("install_event_reported", true)
                    } catch (e: JSONException) {
                    }
                }
                // Each state file is rewritten only when its object changed in this batch. The
                // loaded reference is then swapped, so the next iteration compares against the new
                // state.
                if (!ThinkingDataSync.jsonEquals(mainJson, identity)) {
                    ThinkingDataSync.writeJsonFile(sync.configFile as File, identity)
                    mainJson = identity
                }
                if (!ThinkingDataSync.jsonEquals(superProperties, eventProperties)) {
                    ThinkingDataSync.writeJsonFile(sync.eventPropertiesFile as File, eventProperties)
                    superProperties = eventProperties
                }
                if (!ThinkingDataSync.jsonEquals(userProperties, userJson)) {
                    ThinkingDataSync.writeJsonFile(sync.userPropertiesFile as File, userJson)
                    userProperties = userJson
                }
                if (!ThinkingDataSync.jsonEquals(userOnceProperties, userOnceJson)) {
                    ThinkingDataSync.writeJsonFile(sync.userOncePropertiesFile as File, userOnceJson)
                    userOnceProperties = userOnceJson
                }
            }
        } finally {
            syncGuard.release()
        }
    }
    // endregion

    private fun flushQueues() {
        payload as EventTracker

        // advertisingId is refreshed from the context before any queued events are replayed.
        payload.advertisingId = d.t(payload.context)

        // Each collection is drained while locked on itself and cleared once its items are
        // handled. Queued events go through initialize before the pending named events are sent
        // through track.
        synchronized(payload.queuedEvents) {
            for (queued in payload.queuedEvents) {
                payload.initialize(queued as QueuedEvent)
            }
            payload.queuedEvents.clear()
        }

        payload as EventTracker
        synchronized(payload.pendingEvents) {
            if (payload.pendingEvents.isNotEmpty()) {
                for (name in payload.pendingEvents.keys as Set<String>) {
                    // A null parameter map for a name is sent as an empty map.
                    val params = payload.pendingEvents[name] as Map<String, Any?>? ?: hashMapOf()
                    payload.track(name, params)
                }
                payload.pendingEvents.clear()
            }
        }
    }

    private fun tryProcessLtv() {
        // The payload must be a StoreObserver whose target is an AdTracker. Every call re-checks
        // both thresholds until both have been logged.
        val tracker = (payload as StoreObserver).target as AdTracker

        val sp = tracker.prefs

        // The thresholds default to 35 and 60 when unset. Each threshold value is part of its flag
        // key and event key, so a changed stored threshold yields new keys that start unflagged.
        val spLtv50 = sp.getInt("ltv_50_threshold", 35)
        val spLtv30 = sp.getInt("ltv_30_threshold", 60)

        val ltv50KeyFlag = AdTracker.keyWithSuffix(spLtv50, "key_has_log_ltv_50")
        val ltv30KeyFlag = AdTracker.keyWithSuffix(spLtv30, "key_has_log_ltv_30")
        val ltv50LogKey = AdTracker.keyWithSuffix(spLtv50, "ltv_50")
        val ltv30LogKey = AdTracker.keyWithSuffix(spLtv30, "ltv_30")

        // When both flags are already set, there is nothing to log and the query is skipped.
        if (sp.getBoolean(ltv50KeyFlag, false) && sp.getBoolean(ltv30KeyFlag, false)) {
            return
        }

        // The sum covers adsRecord rows whose event column equals the string "2".
        val query = "SELECT SUM(price) FROM adsRecord WHERE event = ?"
        val args = mutableListOf<String>().apply {
            add(2.toString())
        }.toTypedArray()
        val totalIncomeCents = tracker.queryInt(query, args)

        // Each threshold is multiplied by 1000 before the comparison: the default 35 needs a sum
        // of at least 35000, and 60 needs 60000. A set flag prevents the event from being logged
        // twice.
        if (totalIncomeCents >= spLtv50 * 1000 && !sp.getBoolean(
                ltv50KeyFlag,
                false
            )
        ) {
            // The flag is written and applied before the event is logged.
            val editor = PagePrefsEditor(sp as ProtoSharedPreferences)
            editor.putBoolean(ltv50KeyFlag, true)
            editor.apply()
            tracker.logEvent(ltv50LogKey)
        }

        if (totalIncomeCents >= spLtv30 * 1000 && !sp.getBoolean(
                ltv30KeyFlag,
                false
            )
        ) {
            val editor = PagePrefsEditor(sp as ProtoSharedPreferences)
            editor.putBoolean(ltv30KeyFlag, true)
            editor.apply()
            tracker.logEvent(ltv30LogKey)
        }

        // Once both flags are set, the content observer is unregistered and the field cleared, so
        // a later call skips this block. An exception from unregistering is ignored, and the field
        // is still set to null.
        if (sp.getBoolean(
                ltv50KeyFlag,
                false
            ) && sp.getBoolean(ltv30KeyFlag, false) && tracker.observer != null
        ) {
            try {
                tracker.app.contentResolver.unregisterContentObserver(tracker.observer!!)
            } catch (ignore: Exception) {
            }
            tracker.observer = null
        }
    }
}
