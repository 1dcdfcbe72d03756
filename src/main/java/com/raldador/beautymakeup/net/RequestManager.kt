/*
 * Sends HTTP requests through one shared OkHttp client and hands the parsed results to listeners.
 * sendRequest records each BaseRequest in requests, attaches its listener, adds the token headers
 * and enqueues the call. The callback parses the body with Gson, reports success only when code is
 * "00000", then removes the request. The cancel methods abort calls and clear listeners. formJson
 * and the adapter classes turn JSON nulls into "" for strings and blank integers into 0.
 */
package com.raldador.beautymakeup.net

import android.util.Log
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.lang.reflect.Type
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

object RequestManager {
    /**
     * Sent as the device-token header on every request; it stays empty until setTokenVersion is
     * called.
     */
    var token: String = ""
    var version: String = ""

    /**
     * Call this before sendRequest; each request copies the header values when it is built.
     */
    fun setTokenVersion(token: String, version: String) {
        RequestManager.token = token
        RequestManager.version = version
    }

    /**
     * All requests share this client, which allows one minute each to connect and to read.
     */
    var okHttpClient: OkHttpClient = OkHttpClient
        .Builder()
        .connectTimeout(1, TimeUnit.MINUTES)
        .readTimeout(1, TimeUnit.MINUTES)
        .pingInterval(30, TimeUnit.SECONDS)
        .build()

    /**
     * Holds in-flight requests from enqueue until their callback ends or they are cancelled. The
     * copy-on-write list lets the caller thread and OkHttp callback threads change it without
     * locking.
     */
    val requests = CopyOnWriteArrayList<BaseRequest>()

    const val TAG: String = "RequestManager"

    /**
     * A null clazz parses the body as a plain BaseResponse. Otherwise formJson parses it as
     * BaseResponse of clazz, or of a List of clazz when isList is true.
     */
    fun sendRequest(baseRequest: BaseRequest, clazz: Class<*>?, isList: Boolean, listener: OnRequestListener?) {

        requests.add(baseRequest)
        baseRequest.listener = listener

        var url = baseRequest.url
        val builder = Request.Builder()
        // GET and DELETE use getTypeUrl and POST uses url. A null requestBody, or any other type,
        // sets no method, so OkHttp's default GET goes to url.
        when (baseRequest.requestType) {
            BaseRequest.REQUEST_TYPE_GET -> {
                builder.get()
                url = baseRequest.getTypeUrl
            }
            BaseRequest.REQUEST_TYPE_POST -> {
                baseRequest.requestBody?.run {
                    builder.post(this)
                }
            }
            BaseRequest.REQUEST_TYPE_DELETE -> {
                builder.delete(null)
                url = baseRequest.getTypeUrl
            }
        }
        builder.url(url)
        builder.addHeader("device-token", token)
        builder.addHeader("version-token", version)
        Log.d("wyblog", "sendRequest: token set=${token.isNotEmpty()}")
        val request = builder.build()

        // The call is stored on the request so cancel can abort it later.
        val call = okHttpClient.newCall(request)
        val log = "sendRequest: $baseRequest"
        Log.d(TAG, "sendRequest: $log")
        baseRequest.call = call

        // OkHttp runs these callbacks on a background thread, not the main thread. The listener is
        // read from baseRequest only now, so a cancel that cleared it silences the result.
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                e.printStackTrace()
                val log = "onFailure: $baseRequest   \nresponse.failure  ${e.message}"
                Log.d(TAG, "onFailure: $log")
                // Network errors and cancelled calls land here as a BaseResponse built from
                // "-9999" and the exception message.
                val baseResponse = BaseResponse<Any>("-9999", e.message.toString())
                baseRequest.listener?.onRequestFailure(baseRequest, baseResponse)
                requests.remove(baseRequest)
            }

            override fun onResponse(call: Call, response: Response) {
                // The HTTP status is not checked: any body, even for a 500, goes to the parser,
                // and the code field decides the outcome.
                val data = response.body!!.string()
                val log = "onResponse: $baseRequest   \nresponse.body  $data"
                Log.d(TAG, "onResponse: $log")
                if (clazz == null) {
                    run {
                        try {
                            val gson = Gson()
                            // Parsed with a plain Gson, so none of the null-to-default adapters
                            // apply.
                            val baseResponse = gson.fromJson(data, BaseResponse::class.java) as BaseResponse<Any>
                            if (baseResponse.code == "00000") {
                                baseRequest.listener?.onRequestSuccess(baseRequest, baseResponse)
                            } else {
                                baseRequest.listener?.onRequestFailure(baseRequest, baseResponse)
                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                            // Malformed JSON lands here and is reported with "-2". So does an
                            // exception thrown by the listener's success callback inside this try.
                            val baseResponse = BaseResponse<Any>("-2", "接口异常")
                            baseRequest.listener?.onRequestFailure(baseRequest, baseResponse)
                        }
                    }
                } else {
                    try {
                        // Example: clazz Foo with isList true parses as BaseResponse<List<Foo>>.
                        val baseResponse = formJson(data, clazz, isList)
                        if (baseResponse.code  == "00000") {
                            baseRequest.listener?.onRequestSuccess(baseRequest, baseResponse)
                        } else {
                            baseRequest.listener?.onRequestFailure(baseRequest, baseResponse)
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                        val baseResponse = BaseResponse<Any>("-2", "接口异常")
                        baseRequest.listener?.onRequestFailure(baseRequest, baseResponse)
                    }
                }
                // Removed whether parsing succeeded or failed.
                requests.remove(baseRequest)
            }

        })
    }

    /**
     * Matches by equals, aborts the call and clears the listener, then removes the matches in a
     * second pass.
     */
    fun cancel(request: BaseRequest) {
        val temp = ArrayList<BaseRequest>()
        for (req in requests) {
            if (req == request) {
                req.call?.cancel()
                req.listener = null
                temp.add(req)
            }
        }
        for (req in temp) {
            requests.remove(req)
        }
    }

    /**
     * Drops every in-flight request whose listener equals this one, so one listener can stop all
     * the requests it registered.
     */
    fun cancel(listener: OnRequestListener) {
        val temp = ArrayList<BaseRequest>()
        for (req in requests) {
            if (req.listener == listener) {
                req.call?.cancel()
                req.listener = null
                temp.add(req)
            }
        }
        for (req in temp) {
            requests.remove(req)
        }
    }

    /**
     * Builds a new Gson on each call, with the int and string null handlers, and parses json as
     * the type made by FormJsonObjectType.
     */
    fun formJson(json: String, clazz: Type, isList: Boolean): BaseResponse<Any> {
        val objectType: Type = FormJsonObjectType(isList, clazz)
        val gson: Gson = GsonBuilder()
                .registerTypeAdapter(Int::class.javaPrimitiveType, IntegerDefault0Adapter())
                .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory()) // 注册解析器
                .create()
        return gson.fromJson(json, objectType)
    }

    /**
     * Json解析时，自动将字段中的null转成默认值0
     */
    class IntegerDefault0Adapter : JsonSerializer<Int?>, JsonDeserializer<Int?> {
        /**
         * Registered in formJson only for primitive int. "" or the text "null" gives 0, and if
         * reading as a string throws, that check is skipped. Otherwise "12" gives 12, while "abc"
         * throws NumberFormatException, rethrown as JsonSyntaxException, which onResponse reports
         * as "-2".
         */
        @Throws(JsonParseException::class)
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Int? {
            try { if (json.asString == "" || json.asString == "null") { return 0 } } catch (ignore: Exception) { }
            return try { json.asInt } catch (e: NumberFormatException) { throw JsonSyntaxException(e) }
        }

        override fun serialize(src: Int?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
            return JsonPrimitive(src)
        }
    }

    /**
     * Works the same way for strings: "" or the text "null" becomes "", and any other value is
     * returned as its string form.
     */
    class StringDefaultAdapter : JsonSerializer<String?>, JsonDeserializer<String?> {

        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext?): String {
            try { Log.d("wyblog", "deserialize: ${json.asString}")
                if (json.asString == "" || json.asString == "null") {
                    return ""
                }
            } catch (ignore: Exception) { }
            try {
                return json.asString
            } catch (e: NumberFormatException) {
                throw JsonSyntaxException(e)
            }
        }

        override fun serialize(src: String?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
            return JsonPrimitive(src)
        }
    }

    /**
     * Through NullStringToEmptyAdapterFactory, a JSON null in a String field reads as "" instead
     * of null, and a null String is written as "".
     */
    internal class StringNullAdapter : TypeAdapter<String?>() {
        @Throws(IOException::class)
        override fun read(reader: JsonReader): String {
            //判断下一个token的类型是否是NULL
            if (reader.peek() == JsonToken.NULL) {
                //如果是NULL类型，则调用nextNull方法，并返回""
                reader.nextNull()
                return ""
            }
            //如果不是，则按原逻辑读取下一个String类型的值
            return reader.nextString()
        }

        @Throws(IOException::class)
        override fun write(writer: JsonWriter, value: String?) {
            if (value == null) {
                writer.value("")
                return
            }
            writer.value(value)
        }
    }

    internal class NullStringToEmptyAdapterFactory : TypeAdapterFactory {
        override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
            // Gson asks the factory about every type. Returning null for anything but String
            // leaves those types to Gson's other adapters.
            val rawType = type.rawType as Class<T>
            return if (rawType != String::class.java) {
                null
            } else StringNullAdapter() as TypeAdapter<T>
        }
    }
}
