/*
 * Lets Retrofit suspend functions return kotlin.Result instead of throwing. The factory matches
 * Call<Result<T>> return types and wraps the real Call<T> in ResultCall. ResultCall reports every
 * outcome as a successful Response carrying Result.success or Result.failure. createWithResults
 * puts a proxy over the created service that unboxes a Result returned straight from the service
 * method. Both pieces are needed together: the factory on the Retrofit builder and the proxy
 * around the service.
 */
package com.torrolix.app.feature.network

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Proxy
import java.lang.reflect.Type
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit

/**
 * [create] for a service whose suspend functions return kotlin.Result. When the response comes before the caller has
 * suspended, Retrofit returns the Result itself, which Kotlin reads as an unboxed Result (it unboxes only one that
 * resumes it later): such a Result is handed on unboxed.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Retrofit.createWithResults(service: Class<T>): T {
    val retrofitService = create(service)
    // Looked up once per service and reused on every call the proxy forwards.
    val unbox = Result::class.java.getMethod("unbox-impl")
    return Proxy.newProxyInstance(service.classLoader, arrayOf(service)) { _, method, args ->
        val value = try {
            // args is null for functions with no parameters, hence orEmpty. The
            // InvocationTargetException from reflection is unwrapped so callers see the service's
            // own exception.
            method.invoke(retrofitService, *args.orEmpty())
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
        if (value is Result<*>) unbox.invoke(value) else value
    } as T
}

// Lets ApiService's suspend functions return kotlin.Result: HTTP errors and IO failures become Result.failure
class ResultCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // A suspend function returning Result<User> reaches this method as Call<Result<User>>. Any
        // other type returns null, so Retrofit moves on to its next adapter.
        if (getRawType(returnType) != Call::class.java) return null
        val resultType = getParameterUpperBound(0, returnType as ParameterizedType)
        if (getRawType(resultType) != Result::class.java) return null
        val bodyType = getParameterUpperBound(0, resultType as ParameterizedType)
        return object : CallAdapter<Any, Call<Result<Any>>> {
            // The converter is asked for the body type (User in that example), not Result, so Gson
            // parses only the payload.
            override fun responseType(): Type = bodyType
            override fun adapt(call: Call<Any>): Call<Result<Any>> = ResultCall(call)
        }
    }

    private class ResultCall<T : Any>(private val delegate: Call<T>) : Call<Result<T>> {

        override fun enqueue(callback: Callback<Result<T>>) {
            delegate.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    // Even HTTP errors arrive as a successful Response, so the suspend caller
                    // never throws for them and gets a failed Result instead.
                    callback.onResponse(this@ResultCall, Response.success(response.toResult()))
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    // Transport failures, such as IO errors, also resume the caller with a failed
                    // Result rather than an exception.
                    callback.onResponse(this@ResultCall, Response.success(Result.failure(t)))
                }
            })
        }

        override fun execute(): Response<Result<T>> =
            Response.success(runCatching { delegate.execute() }.fold({ it.toResult() }, { Result.failure(it) }))

        private fun Response<T>.toResult(): Result<T> {
            val body = body()
            // A 2xx response with no body, for example a 204, also becomes a failure carrying
            // HttpException.
            return if (isSuccessful && body != null) Result.success(body) else Result.failure(HttpException(this))
        }

        /**
         * Wraps the clone of the delegate, so a retried call is adapted the same way.
         */
        override fun clone(): Call<Result<T>> = ResultCall(delegate.clone())

        override fun isExecuted(): Boolean = delegate.isExecuted

        override fun cancel() = delegate.cancel()

        override fun isCanceled(): Boolean = delegate.isCanceled

        override fun request(): Request = delegate.request()

        override fun timeout(): Timeout = delegate.timeout()
    }
}
