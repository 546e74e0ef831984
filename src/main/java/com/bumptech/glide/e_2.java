package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import app.info.DeviceInfoCollector;

import com.google.protobuf.nano.MessageNano;
import com.simplemobiletools.commons.extensions.a_2;
import com.zenralix.matrix.api.HttpClientHolder;
import com.zenralix.matrix.api.MatrixResponse;
import com.zenralix.matrix.nano.MatrixProto;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * The app's own helpers kept under a library-looking name (what the recall code uses of it):
 * {@link #i}, the recall "app env" flag that RecallPreferenceListener sets from
 * key_fsi_app_env_filter and RecallUtil reports as app_env_*, and {@link #N}, the Retrofit of the
 * app's backend, whose endpoints take a nano message inside a gzipped HttpProtoRequest (with the
 * device and client info, API version 2) and answer a gzipped HttpProtoResponse, read as a
 * {@code MatrixResponse<message>} with the envelope's status and error; and the
 * file manager's storage paths: w is the shared (internal) storage root, B the first removable
 * volume's root ("" when there is none); b and S send the user to the system settings where
 * this app's storage access is granted; f tells whether this app may post notifications.
 */
public final class e_2 {

    public static boolean i;

    private e_2() {
    }

    public static String w(Context context) {
        String path = Environment.getExternalStorageDirectory().getAbsolutePath();
        return path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
    }

    public static String B(Context context) {
        String internal = w(context);
        for (String root : a_2.g(context)) {
            String trimmed = root.endsWith("/") ? root.substring(0, root.length() - 1) : root;
            if (!trimmed.equals(internal)) {
                return trimmed;
            }
        }
        return "";
    }

    /**
     * Whether this app may post notifications: not turned off in the system settings and, from
     * Android 13, the notification permission granted.
     */
    public static boolean f() {
        Context app = t3.AppLocator.getApp();
        if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(app, "android.permission.POST_NOTIFICATIONS") != 0) {
            return false;
        }
        return NotificationManagerCompat.from(app).areNotificationsEnabled();
    }

    public static Retrofit N(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client((OkHttpClient) HttpClientHolder.clientLazy.getValue())
                .addConverterFactory(new NanoConverterFactory())
                .build();
    }

    /** Writes nano messages in request envelopes and reads response envelopes as MatrixResponse. */
    static final class NanoConverterFactory extends Converter.Factory {
        private static final MediaType PROTOBUF = MediaType.parse("application/x-protobuf");

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                Annotation[] methodAnnotations, Retrofit retrofit) {
            if (!MessageNano.class.isAssignableFrom(getRawType(type))) {
                return null;
            }
            return (Converter<MessageNano, RequestBody>) message -> {
                MatrixProto.HttpProtoRequest request = new MatrixProto.HttpProtoRequest();
                request.deviceInfo = DeviceInfoCollector.buildDeviceInfo(coil.decode.v_2.a_4);
                request.clientInfo = DeviceInfoCollector.buildClientInfo(coil.decode.v_2.a_4);
                request.apiVersion = 2;
                request.data = MessageNano.toByteArray(message);
                return RequestBody.create(PROTOBUF, c.o(MessageNano.toByteArray(request)));
            };
        }

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            if (getRawType(type) != MatrixResponse.class || !(type instanceof ParameterizedType)) {
                return null;
            }
            Class<?> messageClass = getRawType(getParameterUpperBound(0, (ParameterizedType) type));
            if (!MessageNano.class.isAssignableFrom(messageClass)) {
                return null;
            }
            return (Converter<ResponseBody, MatrixResponse<MessageNano>>) body -> {
                MatrixResponse<MessageNano> response = new MatrixResponse<>();
                try {
                    MatrixProto.HttpProtoResponse envelope = MatrixProto.HttpProtoResponse.parseFrom(c.l(body.bytes()));
                    MessageNano message = (MessageNano) messageClass.getDeclaredConstructor().newInstance();
                    response.setSuccessData(MessageNano.mergeFrom(message, envelope.data));
                    response.setErrorMsg(envelope.error);
                    response.setStatus(envelope.status);
                } catch (Exception e) {
                    response.setErrorMsg(String.valueOf(e.getMessage()));
                } finally {
                    body.close();
                }
                return response;
            };
        }
    }

    /**
     * Opens this app's page of the system app settings (where a storage permission that can no
     * longer be asked for is granted), for a result under {@code requestCode}.
     */
    public static void b(Activity activity, int requestCode) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null));
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Android 11 and later: opens the all-files access setting of this app, or the list of all
     * apps when the device has no page for a single app, for a result (request code 0) so the
     * page learns that the user is back.
     */
    public static void S(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return;
        }
        try {
            activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.fromParts("package", activity.getPackageName(), null)), 0);
        } catch (Exception e) {
            activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION), 0);
        }
    }
}
