package adapter

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Lets service methods return retrofit2.Response<T> directly: the call runs at once on the caller's
 * thread (callers use it from IO coroutines). Other return types are left to Retrofit's defaults.
 */
class ResponseCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Response::class.java || returnType !is ParameterizedType) return null
        val bodyType = getParameterUpperBound(0, returnType)
        return object : CallAdapter<Any, Response<Any>> {
            override fun responseType(): Type = bodyType
            override fun adapt(call: Call<Any>): Response<Any> = call.execute()
        }
    }
}
