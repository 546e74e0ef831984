/*
 * Syncs cached analytics data and property files for one app id to a server endpoint, and through
 * a second constructor the same class can act as a view binding. The sync constructor builds the
 * sync URL, a one-thread executor and the JSON file paths, then schedules a delayed handler
 * message and listens for connectivity changes. Static helpers take an instance as accessor:
 * loadCachedFiles batches numbered files from the cache directory, uploadIntegration gzips,
 * Base64-encodes and posts a body, and the JSON helpers copy, merge, compare, read and write
 * property objects. addIdentity fills identity fields from the app's stored preferences.
 */
package thinkingdata.device;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AtomicFile;
import android.util.Pair;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.TaskRunnable;
import com.facebook.e_2;
import com.facebook.internal.y_2;
import com.facebook.x_2;

import app.info.ProtobufHttpClient;
import jsoncompare.JsonComparator;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPOutputStream;

import org.json.JSONException;
import org.json.JSONObject;
import org.skyscreamer.jsonassert.JSONCompareMode;

import lifecycle.ScreenEventReceiver;

public final class ThinkingDataSync implements ViewBinding {
    /**
     * Fields are typed Object because the two constructors store different kinds of values in
     * them: views for the binding, sync collaborators otherwise.
     */
    public final Object handler;
    public final Object screenEventReceiver;
    public final Object retryTask;
    public final Object context;
    public final Object connectivityManager;
    public final Object syncUrl;
    public final Object appId;
    public final Object cache;
    public final Object storeCallback;
    public final Object callback;
    public final Object executor;
    public final Object configFile;
    public final Object eventPropertiesFile;
    public final Object userPropertiesFile;
    public final Object userOncePropertiesFile;

    /**
     * Binding constructor: stores each view in a field whatever that field's name suggests.
     */
    public ThinkingDataSync(ConstraintLayout root, FrameLayout frameLayout, ImageView imageView, LinearLayout linearLayout, ProgressBar progressBar, ProgressBar progressBar2, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, View view) {
        this.context = root;
        this.connectivityManager = frameLayout;
        this.syncUrl = imageView;
        this.appId = linearLayout;
        this.cache = progressBar;
        this.configFile = progressBar2;
        this.eventPropertiesFile = textView1;
        this.userPropertiesFile = textView2;
        this.userOncePropertiesFile = textView3;
        this.storeCallback = textView4;
        this.callback = textView5;
        this.executor = textView6;
        this.handler = textView7;
        this.screenEventReceiver = textView8;
        this.retryTask = view;
    }

    /**
     * Leaves properties untouched if #distinct_id is already present; otherwise reads the
     * preferences file for this app id with spaces removed, opened with mode 4, the multi-process
     * flag.
     */
    public static void addIdentity(ThinkingDataSync accessor, JSONObject properties) {
        String string;
        if (properties.has("#distinct_id")) {
            return;
        }
        Context context = (Context) accessor.context;
        String string2 = ((String) accessor.appId).replace(" ", "");
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.thinkingdata.analyse" + string2, 4);
        // A missing or empty identifyID adds no #distinct_id, yet the account id and install flag
        // below are still checked.
        if (!TextUtils.isEmpty(string = sharedPreferences.getString("identifyID", null))) {
            try {
                properties.put("#distinct_id", string);
            } catch (JSONException unused) {
            }
        }
        String string3 = sharedPreferences.getString("loginID", null);
        if (!TextUtils.isEmpty(string3)) {
            try {
                properties.put("#account_id", string3);
            } catch (JSONException unused2) {
            }
        }
        // The install flag is set only when a database named thinkingdata exists; put failures
        // throughout this method are ignored.
        File fileStreamPath = context.getDatabasePath("thinkingdata");
        if (fileStreamPath.exists()) {
            try {
                properties.put("install_event_reported", true);
            } catch (JSONException unused3) {
            }
        }
    }

    public static JSONObject copyJson(JSONObject jsonObject) {
        try {
            // Deep copy through a serialize-and-parse round trip; a failure yields an empty object
            // rather than null.
            return new JSONObject(jsonObject.toString());
        } catch (JSONException unused) {
            return new JSONObject();
        }
    }

    // Collects up to 50 cached files whose names are numbers, in key order.
    public static y_2 loadCachedFiles(ThinkingDataSync accessor) {
        e_2 store = (e_2) accessor.cache;
        SparseArray sparseArray = new SparseArray();
        // listFiles returns null for a non-directory or an I/O error, which leaves the map empty
        // and the method returns null.
        File[] files = ((File) store.a).listFiles();
        if (files != null) {
            for (File file : files) {
                try {
                    // Names that don't parse as integers are skipped. SparseArray keeps keys
                    // sorted, so files come out in ascending numeric order, e.g. 2, 10, 11; names
                    // such as 01 and 1 share a key and the later one listed replaces the earlier.
                    sparseArray.put(Integer.parseInt(file.getName()), file);
                } catch (Throwable unused) {
                }
            }
        }
        if (sparseArray.size() == 0) {
            return null;
        }
        y_2 batch = new y_2();
        // The cap of 50 counts entries in b, which grows only when e_2.h succeeds.
        for (int i = 0; i < sparseArray.size() && batch.b.size() < 50; i++) {
            try {
                File file2 = (File) sparseArray.valueAt(i);
                batch.a.add(file2);
                List list = batch.b;
                list.add(e_2.h(file2));
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
        List list2 = batch.a;
        // Returns null rather than an empty batch when nothing was collected.
        if (list2.isEmpty()) {
            return null;
        }
        return batch;
    }

    public static boolean jsonEquals(JSONObject jsonObject, JSONObject jsonObject2) {
        try {
            // NON_EXTENSIBLE rejects extra fields but does not enforce array order; any
            // JSONException counts as not equal.
            JSONCompareMode mode = JSONCompareMode.NON_EXTENSIBLE;
            return new JsonComparator(mode).compareJson(jsonObject, jsonObject2).passed;
        } catch (JSONException unused) {
            return false;
        }
    }

    /**
     * Adds two values using the widest type present, in the order Double, Float, Long, Integer,
     * Short, then byte; e.g. Integer 3 and Long 4 give Long 7. If only one argument is a Number it
     * is returned as is, and with neither the result is Integer 0.
     */
    public static Number sumNumbers(Object obj, Object obj2) {
        Number valueOf;
        if (obj instanceof Number) {
            valueOf = (Number) obj;
            if (obj2 instanceof Number) {
                Number number = (Number) obj2;
                if ((obj instanceof Double) || (obj2 instanceof Double)) {
                    return valueOf.doubleValue() + number.doubleValue();
                }
                if ((obj instanceof Float) || (obj2 instanceof Float)) {
                    return valueOf.floatValue() + number.floatValue();
                }
                if ((obj instanceof Long) || (obj2 instanceof Long)) {
                    return valueOf.longValue() + number.longValue();
                }
                if ((obj instanceof Integer) || (obj2 instanceof Integer)) {
                    return valueOf.intValue() + number.intValue();
                }
                // Short and byte sums are computed as int, so these cases return an Integer; int
                // and long sums wrap on overflow, e.g. Integer.MAX_VALUE plus 1 gives
                // Integer.MIN_VALUE. Pairs of other Number types reach the byteValue sum.
                if ((obj instanceof Short) || (obj2 instanceof Short)) {
                    return valueOf.shortValue() + number.shortValue();
                }
                return valueOf.byteValue() + number.byteValue();
            }
            return valueOf;
        } else if (obj2 instanceof Number) {
            return (Number) obj2;
        } else {
            return 0;
        }
    }

    /**
     * Copies every key of jsonObject2, then overlays jsonObject so its values win on shared keys:
     * {a:1,b:2} with {a:9} gives {a:9,b:2}. jsonObject may be null; jsonObject2 may not, and
     * neither input is modified.
     */
    public static JSONObject mergeJson(ThinkingDataSync accessor, JSONObject jsonObject, JSONObject jsonObject2) {
        JSONObject jSONObject = new JSONObject();
        Iterator<String> itKeys = jsonObject2.keys();
        while (itKeys.hasNext()) {
            String next = itKeys.next();
            try {
                jSONObject.put(next, jsonObject2.get(next));
            } catch (JSONException unused) {
            }
        }
        if (jsonObject != null) {
            Iterator<String> itKeys2 = jsonObject.keys();
            while (itKeys2.hasNext()) {
                String next2 = itKeys2.next();
                try {
                    jSONObject.put(next2, jsonObject.get(next2));
                } catch (JSONException unused2) {
                }
            }
        }
        return jSONObject;
    }

    // Gzips and Base64-encodes the body, then posts it to the sync endpoint.
    public static boolean uploadIntegration(ThinkingDataSync accessor, String body, int count) {
        String string;
        byte[] bytes;
        // A count of 0 sends nothing and reports success.
        if (count != 0) {
            GZIPOutputStream gZIPOutputStream = null;
            try {
                try {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    gZIPOutputStream = new GZIPOutputStream(byteArrayOutputStream);
                    // getBytes uses the platform default charset.
                    gZIPOutputStream.write(body.getBytes());
                    // Closing before toByteArray writes the gzip trailer; the second close in
                    // finally has no further effect on the closed stream.
                    gZIPOutputStream.close();
                    string = new String(Base642.encode(byteArrayOutputStream.toByteArray()));
                } finally {
                    if (gZIPOutputStream != null) {
                        gZIPOutputStream.close();
                    }
                }
            } catch (Throwable th) {
                th.printStackTrace();
                // A compression failure also returns true, the same as a successful upload.
                return true;
            }
            HashMap map = new HashMap();
            map.put("TA-Integration-Type", "Java");
            map.put("TA-Integration-Version", "1.0.4");
            // The count travels as a header, e.g. 12 becomes TA-Integration-Count: 12.
            map.put("TA-Integration-Count", Integer.toString(count));
            map.put("TA-Integration-Extra", "Android");
            String str = (String) accessor.syncUrl;
            bytes = string.getBytes();
            Pair pairPost2 = null;
            try {
                pairPost2 = ProtobufHttpClient.post2(str, map, "text/plain", bytes, null);
            } catch (IOException e) {
                // An IOException leaves the pair null, which falls through to false.
                e.printStackTrace();
            }
            // Success needs HTTP 200, a non-null body and a JSON body whose code field is 0;
            // anything else, including unparseable JSON or a missing code, returns false.
            if (pairPost2 != null && ((Integer) pairPost2.first).intValue() == 200 && pairPost2.second != null) {
                try {
                    if (new JSONObject(new String((byte[]) pairPost2.second)).getInt("code") == 0) {
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Writes through AtomicFile so readers see either the old or the complete new content; a
     * failed write calls failWrite to drop the partial file, and no error reaches the caller.
     */
    public static void writeJsonFile(File file, JSONObject jSONObject) {
        AtomicFile atomicFile = new AtomicFile(file);
        try {
            FileOutputStream fileOutputStreamStartWrite = atomicFile.startWrite();
            try {
                fileOutputStreamStartWrite.write(jSONObject.toString().getBytes());
                atomicFile.finishWrite(fileOutputStreamStartWrite);
            } catch (Throwable th) {
                atomicFile.failWrite(fileOutputStreamStartWrite);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static JSONObject readJsonFile(File file) {
        try {
            // Missing, unreadable or malformed files all read as an empty object.
            return new JSONObject(new String(new AtomicFile(file).readFully()));
        } catch (Throwable unused) {
            return new JSONObject();
        }
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // Valid only for instances made by the binding constructor, where context holds the
        // ConstraintLayout root; otherwise the cast throws ClassCastException.
        return (ConstraintLayout) context;
    }

    public ThinkingDataSync(Context context, String url, String appId, e_2 accessor, x_2 callback) {
        // The handler, receiver and retry task each get this before the remaining fields are
        // assigned.
        this.handler = new com.blankj.utilcode.util.c(this, Looper.getMainLooper(), 5);
        this.screenEventReceiver = new ScreenEventReceiver(this, 7);
        this.retryTask = new TaskRunnable(this, 18);
        this.context = context;
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Appends a sync path segment, e.g. a base ending in /api becomes one ending in /api/sync.
        this.syncUrl = Uri.parse(url).buildUpon().appendPath("sync").build().toString();
        this.appId = appId;
        this.cache = accessor;
        // storeCallback comes from the store's b field, so it must be an x_2.
        this.storeCallback = (x_2) accessor.b;
        this.callback = callback;
        // With core size 0, maximum 1 and an unbounded queue, at most one worker runs, so tasks
        // execute one at a time in submission order; an idle worker ends after 5000 nanoseconds.
        this.executor = new ThreadPoolExecutor(0, 1, 5000L, TimeUnit.NANOSECONDS, new LinkedBlockingQueue());
        // Property files live in the app's private files directory.
        this.configFile = context.getFileStreamPath("td_config.json");
        this.eventPropertiesFile = context.getFileStreamPath("td_event_properties.json");
        this.userPropertiesFile = context.getFileStreamPath("td_user_properties.json");
        this.userOncePropertiesFile = context.getFileStreamPath("td_user_once_properties.json");
        ((Handler) this.handler).sendEmptyMessageDelayed(2, 30000);
        context.registerReceiver((BroadcastReceiver) this.screenEventReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    }
}
