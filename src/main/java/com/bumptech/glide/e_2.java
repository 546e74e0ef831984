package com.bumptech.glide;

import com.google.protobuf.nano.MessageNano;
import com.zenralix.matrix.api.HttpClientHolder;
import com.zenralix.matrix.api.MatrixResponse;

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
 * app's backend, whose endpoints send nano protobuf messages and answer a
 * {@code MatrixResponse<message>}: the body is the message, the HTTP status its status.
 */
public final class e_2 {

    public static boolean i;

    private e_2() {
    }

    public static Retrofit N(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client((OkHttpClient) HttpClientHolder.clientLazy.getValue())
                .addConverterFactory(new NanoConverterFactory())
                .build();
    }

    /** Writes nano messages as protobuf bodies and reads MatrixResponse bodies. */
    static final class NanoConverterFactory extends Converter.Factory {
        private static final MediaType PROTOBUF = MediaType.parse("application/x-protobuf");

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                Annotation[] methodAnnotations, Retrofit retrofit) {
            if (!MessageNano.class.isAssignableFrom(getRawType(type))) {
                return null;
            }
            return (Converter<MessageNano, RequestBody>) message ->
                    RequestBody.create(PROTOBUF, MessageNano.toByteArray(message));
        }

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            if (getRawType(type) != MatrixResponse.class || !(type instanceof ParameterizedType)) {
                return null;
            }
            Class<?> messageClass = getRawType(getParameterUpperBound(0, (ParameterizedType) type));
            return (Converter<ResponseBody, MatrixResponse<MessageNano>>) body -> {
                MatrixResponse<MessageNano> response = new MatrixResponse<>();
                try {
                    MessageNano message = (MessageNano) messageClass.getDeclaredConstructor().newInstance();
                    response.setSuccessData(MessageNano.mergeFrom(message, body.bytes()));
                    response.setStatus(MatrixResponse.STATUS_SUCCESS);
                } catch (Exception e) {
                    response.setErrorMsg(String.valueOf(e.getMessage()));
                } finally {
                    body.close();
                }
                return response;
            };
        }
    }
}
