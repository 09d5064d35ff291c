/*
 * Wraps an OkHttp WebSocket and republishes its lifecycle and text messages as Kotlin flows.
 * connect() opens a socket with this object as its listener, and OkHttp then calls the listener
 * callbacks on its own threads. Those callbacks log, then launch coroutines on the Main dispatcher
 * that update the open-state flow or push parsed SocketMessageData into the event flow.
 * processingConnect() is the only outgoing message and needs a socket from connect() to have been
 * opened first.
 */
package com.torrolix.app.feature.network

import com.google.gson.Gson
import com.torrolix.app.feature.network.socket.SocketData
import com.torrolix.app.feature.network.socket.SocketMessageData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import org.json.JSONObject
import timber.log.Timber

class WebSocketClient(private val socketUrl: String, private val apiAuthKey: String) : WebSocketListener() {

    private var webSocket : WebSocket? = null

    /**
     * All flow emissions go through this scope, so collectors see the values on the Main
     * dispatcher rather than on OkHttp's threads.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * There is no replay or buffer, so an event emitted while nothing is collecting is dropped.
     */
    private val _eventObserver = MutableSharedFlow<SocketMessageData>()
    val eventObserver: SharedFlow<SocketMessageData>
        get() = _eventObserver.asSharedFlow()

    /**
     * StateFlow skips a value equal to the current one, so repeated false emissions from onClosed
     * and onFailure reach collectors once.
     */
    private val _openObserver = MutableStateFlow<Boolean>(false)
    val openObserver: StateFlow<Boolean>
        get() = _openObserver.asStateFlow()

    private val gson = Gson()

    fun close() {
        webSocket?.close(NORMAL_CLOSURE_STATUS, null)
        // Clearing the reference means a later send or close does nothing, although OkHttp may
        // still deliver onClosed for the old socket.
        webSocket = null
    }

    fun connect() {
        // Closing first keeps at most one socket referenced by this client.
        close()

        Timber.d("Try open socket $socketUrl")
        val request = Request.Builder().url("$socketUrl?api-auth-key=$apiAuthKey").build()
        val client = OkHttpClient.Builder().build()
        webSocket = client.newWebSocket(request, this)

        // shutdown() rejects new tasks but lets the connect call already queued by newWebSocket
        // finish, so it must come after newWebSocket.
        client.dispatcher.executorService.shutdown()
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        scope.launch {
            _openObserver.emit(false)
        }
        Timber.d("onClosed. Code: $code; Reason: $reason")
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        Timber.d("onClosing. Code: $code; Reason: $reason")
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        Timber.e(t, "onFailure")
        scope.launch {
            _openObserver.emit(false)
            // Failures reach event collectors as the fixed SocketMessageData.error value.
            _eventObserver.emit(SocketMessageData.error)
        }
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        Timber.d("onMessage. Text: $text")
        try {
            val obj = JSONObject(text)
            // Text without a "data" field is ignored. Text that is not JSON, or whose "data"
            // string is not a JSON object, throws and is only logged.
            if (obj.has("data")) {
                // The "data" field arrives as a JSON string; replace it with the parsed object
                val data = obj.getString("data")
                obj.remove("data")
                obj.put("data", JSONObject(data))
                scope.launch {
                    val socketMessageData = gson.fromJson(obj.toString(), SocketMessageData::class.java)
                    _eventObserver.emit(socketMessageData)
                    Timber.d("Message emitted")
                }
            }
        } catch (e: Throwable) {
            Timber.e(e)
        }
    }

    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        Timber.d("onMessage")
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        scope.launch {
            _openObserver.emit(true)
        }
        Timber.d("onOpen")
    }

    /**
     * If connect() was never called or close() ran, webSocket is null and nothing is sent.
     */
    fun processingConnect(actionId: String) {
        val connect = gson.toJson(
            SocketMessageData(
                "processing-connect",
                apiAuthKey,
                SocketData(actionId)
            )
        )
        Timber.d("processing connect: $actionId")
        webSocket?.send(connect)
    }

    companion object {
        private const val NORMAL_CLOSURE_STATUS = 1000
    }
}
