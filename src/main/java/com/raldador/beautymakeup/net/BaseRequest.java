package com.raldador.beautymakeup.net;

import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * A request's URL and type come from the subclass; its fields come from the class named
 * "<request class>$$RequestBodyInject", which calls addField for each value the request sends.
 */
public abstract class BaseRequest {
    public static final int REQUEST_TYPE_GET = 0;
    public static final int REQUEST_TYPE_POST = 1;
    public static final int REQUEST_TYPE_DELETE = 2;

    private final Map<String, Object> fields = new LinkedHashMap<>();
    private OnRequestListener listener;
    private Call call;

    public abstract String getUrl();

    public abstract int getRequestType();

    public void addField(String key, Object value) {
        fields.put(key, value);
    }

    /**
     * Fields are read anew at each call, so values changed after construction are sent.
     */
    private Map<String, Object> getFields() {
        fields.clear();
        try {
            Object inject = Class.forName(getClass().getName() + "$$RequestBodyInject").newInstance();
            Method method = inject.getClass().getMethod("inject", getClass());
            method.invoke(inject, this);
        } catch (ClassNotFoundException e) {
            // a request without an injector sends no fields
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return fields;
    }

    /**
     * The url with the fields as an encoded query, for GET and DELETE.
     */
    public String getGetTypeUrl() {
        HttpUrl.Builder builder = HttpUrl.get(getUrl()).newBuilder();
        for (Map.Entry<String, Object> field : getFields().entrySet()) {
            builder.addQueryParameter(field.getKey(), String.valueOf(field.getValue()));
        }
        return builder.build().toString();
    }

    /**
     * The fields as a JSON body, for POST.
     */
    public RequestBody getRequestBody() {
        return RequestBody.create(new Gson().toJson(getFields()), MediaType.get("application/json; charset=utf-8"));
    }

    public OnRequestListener getListener() {
        return listener;
    }

    public void setListener(OnRequestListener listener) {
        this.listener = listener;
    }

    public Call getCall() {
        return call;
    }

    public void setCall(Call call) {
        this.call = call;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " " + getUrl() + " " + fields;
    }
}
