// Stand-in for EasyHttp's request base: sends the api object over OkHttp and delivers the result.
// URL = host + path + api.getApi(); the JVM system property easyhttp.host, when set, replaces
// the server's host. The api's fields are the parameters (query for GET; JSON, form or multipart body
// otherwise). The response goes through the configured IRequestHandler (on OkHttp's thread); the
// listener is called on the main thread, and not at all once the LifecycleOwner is destroyed.
package com.hjq.http.request;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.internal.$Gson$Types;
import com.hjq.gson.factory.GsonFactory;
import com.hjq.http.EasyConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestPath;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.config.IRequestType;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.model.BodyType;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public abstract class BaseRequest<T extends BaseRequest<?>> {

    /** JVM system property that overrides the server host, e.g. http://127.0.0.1:45678 */
    public static final String HOST_PROPERTY = "easyhttp.host";

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final LifecycleOwner mLifecycleOwner;
    private IRequestApi mRequestApi;

    BaseRequest(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
    }

    protected abstract String getMethod();

    @SuppressWarnings("unchecked")
    public T api(IRequestApi api) {
        mRequestApi = api;
        return (T) this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void request(OnHttpListener<?> listener) {
        if (!isActive()) return;
        EasyConfig config = EasyConfig.getInstance();
        OnHttpListener callback = listener;
        Type type = resultType(listener);
        Call call = createCall(config);
        if (config.isLogEnabled()) Log.d("EasyHttp", call.request().method() + " " + call.request().url());
        post(() -> callback.onStart(call));
        enqueue(config, call, callback, type, config.getRetryCount());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void enqueue(EasyConfig config, Call call, OnHttpListener listener, Type type, int retries) {
        call.enqueue(new Callback() {

            @Override
            public void onFailure(Call c, IOException e) {
                // This stub retries at once after an IO failure. EasyHttp waits the configured
                // retry time between attempts.
                if (retries > 0 && !c.isCanceled()) {
                    enqueue(config, c.clone(), listener, type, retries - 1);
                    return;
                }
                fail(config, c, listener, e);
            }

            @Override
            public void onResponse(Call c, Response response) {
                Object result;
                try {
                    result = config.getHandler().requestSucceed(mLifecycleOwner, mRequestApi, response, type);
                } catch (Exception e) {
                    fail(config, c, listener, e);
                    return;
                } finally {
                    response.close();
                }
                post(() -> {
                    listener.onSucceed(result);
                    listener.onEnd(c);
                });
            }
        });
    }

    @SuppressWarnings("rawtypes")
    private void fail(EasyConfig config, Call call, OnHttpListener listener, Exception e) {
        Exception error = config.getHandler().requestFail(mLifecycleOwner, mRequestApi, e);
        post(() -> {
            listener.onFail(error);
            listener.onEnd(call);
        });
    }

    private boolean isActive() {
        return mLifecycleOwner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED;
    }

    /**
     * Callbacks are only dropped once the owner is destroyed; the OkHttp call itself keeps
     * running. EasyHttp binds the request to the lifecycle and cancels the call on destroy.
     */
    private void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (isActive()) runnable.run();
        });
    }

    private Call createCall(EasyConfig config) {
        IRequestServer server = config.getServer();
        // The easyhttp.host system property exists only in this stub. EasyHttp takes the host from
        // the IRequestServer alone.
        String host = System.getProperty(HOST_PROPERTY);
        if (host == null || host.isEmpty()) host = server.getHost();
        String path = mRequestApi instanceof IRequestPath ? ((IRequestPath) mRequestApi).getPath() : server.getPath();
        String url = host + path + mRequestApi.getApi();
        Map<String, Object> params = params(mRequestApi);

        Request.Builder builder = new Request.Builder();
        for (Map.Entry<String, String> header : config.getHeaders().entrySet()) {
            if (header.getValue() != null) builder.addHeader(header.getKey(), header.getValue());
        }
        if ("GET".equals(getMethod())) {
            HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
            for (Map.Entry<String, Object> param : params.entrySet()) {
                for (Object value : values(param.getValue())) {
                    urlBuilder.addEncodedQueryParameter(param.getKey(), String.valueOf(value));
                }
            }
            builder.url(urlBuilder.build()).get();
        } else {
            builder.url(url).method(getMethod(), body(params));
        }
        return config.getClient().newCall(builder.build());
    }

    private RequestBody body(Map<String, Object> params) {
        boolean multipart = false;
        for (Object value : params.values()) {
            for (Object item : values(value)) {
                // Only File values switch the body to multipart in this stub. EasyHttp also does
                // so for values such as InputStream and RequestBody.
                if (item instanceof File) multipart = true;
            }
        }
        if (multipart) {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, Object> param : params.entrySet()) {
                for (Object value : values(param.getValue())) {
                    if (value instanceof File) {
                        File file = (File) value;
                        String type = URLConnection.guessContentTypeFromName(file.getName());
                        builder.addFormDataPart(param.getKey(), file.getName(),
                                RequestBody.create(MediaType.parse(type != null ? type : "application/octet-stream"), file));
                    } else {
                        builder.addFormDataPart(param.getKey(), String.valueOf(value));
                    }
                }
            }
            return builder.build();
        }
        BodyType type = mRequestApi instanceof IRequestType ? ((IRequestType) mRequestApi).getType() : null;
        if (type == BodyType.JSON) {
            return RequestBody.create(JSON, GsonFactory.getSingletonGson().toJson(params));
        }
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, Object> param : params.entrySet()) {
            for (Object value : values(param.getValue())) {
                builder.add(param.getKey(), String.valueOf(value));
            }
        }
        return builder.build();
    }

    /** A list's non-null items, or the value itself. */
    private static Collection<?> values(Object value) {
        if (!(value instanceof List)) return Collections.singletonList(value);
        List<Object> items = new ArrayList<>();
        for (Object item : (List<?>) value) {
            if (item != null) items.add(item);
        }
        return items;
    }

    /** The api's declared fields up its class chain, by name; null values and empty lists/maps left out. */
    private static Map<String, Object> params(IRequestApi api) {
        // Field names are used as they stand and all non-static, non-transient fields are sent.
        // EasyHttp also honours its field annotations, such as @HttpRename for a different
        // parameter name and @HttpIgnore to leave a field out.
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = api.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            fields.addAll(0, Arrays.asList(c.getDeclaredFields()));
        }
        Map<String, Object> params = new LinkedHashMap<>();
        for (Field field : fields) {
            int modifiers = field.getModifiers();
            if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) continue;
            field.setAccessible(true);
            Object value;
            try {
                value = field.get(api);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            if (value == null) continue;
            if (value instanceof Collection && ((Collection<?>) value).isEmpty()) continue;
            if (value instanceof Map && ((Map<?, ?>) value).isEmpty()) continue;
            params.put(field.getName(), value);
        }
        return params;
    }

    /** T of OnHttpListener&lt;T&gt; as the listener's class binds it; Object when unbound. */
    private static Type resultType(Object listener) {
        Type type = find(listener.getClass(), Collections.emptyMap());
        return type == null || type instanceof TypeVariable ? Object.class : type;
    }

    private static Type find(Class<?> clazz, Map<TypeVariable<?>, Type> bindings) {
        List<Type> supers = new ArrayList<>(Arrays.asList(clazz.getGenericInterfaces()));
        if (clazz.getGenericSuperclass() != null) supers.add(clazz.getGenericSuperclass());
        for (Type superType : supers) {
            Class<?> raw;
            Map<TypeVariable<?>, Type> next = new HashMap<>();
            if (superType instanceof ParameterizedType) {
                raw = (Class<?>) ((ParameterizedType) superType).getRawType();
                Type[] args = ((ParameterizedType) superType).getActualTypeArguments();
                for (int i = 0; i < args.length; i++) {
                    next.put(raw.getTypeParameters()[i], substitute(args[i], bindings));
                }
            } else if (superType instanceof Class) {
                raw = (Class<?>) superType;
            } else {
                continue;
            }
            if (!OnHttpListener.class.isAssignableFrom(raw)) continue;
            Type type = raw == OnHttpListener.class ? next.get(raw.getTypeParameters()[0]) : find(raw, next);
            if (type != null) return type;
        }
        return null;
    }

    private static Type substitute(Type type, Map<TypeVariable<?>, Type> bindings) {
        if (type instanceof TypeVariable) {
            Type bound = bindings.get(type);
            return bound != null ? bound : type;
        }
        if (type instanceof ParameterizedType) {
            ParameterizedType p = (ParameterizedType) type;
            Type[] args = p.getActualTypeArguments().clone();
            for (int i = 0; i < args.length; i++) args[i] = substitute(args[i], bindings);
            return $Gson$Types.newParameterizedTypeWithOwner(p.getOwnerType(), p.getRawType(), args);
        }
        return type;
    }
}
