// Stand-in for the Torrolix backend (the real service can't be had): a local MockWebServer that answers the
// app's REST calls and its processing WebSocket. Not the real service; its "AI filter" is a plain pixel change.
package com.torrolix.stubs.server

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.net.InetAddress
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartReader
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

/**
 * Routes (paths are relative to [baseUrl], as the app's NetworkModule and ApiService name them):
 * GET configs/environments, POST temp-auth, POST photo/register-resource, POST photo/action-sequence,
 * GET configs/home-filters?gender=, GET configs/backgrounds, GET configs/celebs, POST support/messages,
 * POST support/message, WebSocket ws, GET files/<result>.jpg, GET images/<w>x<h>/<name>.jpg.
 */
class BackendServer(dataJson: String = loadData()) {

    private val server = MockWebServer()
    private val gson = Gson()
    private val data = JsonParser.parseString(dataJson).asJsonObject
    private val ids = AtomicInteger()
    private val tokens = ConcurrentHashMap.newKeySet<String>()
    private val resources = ConcurrentHashMap<String, ByteArray>()
    private val actions = ConcurrentHashMap<String, Action>()
    private val results = ConcurrentHashMap<String, ByteArray>()
    private val messages = ConcurrentHashMap<String, MutableList<JsonObject>>()
    private val sockets = ConcurrentHashMap.newKeySet<WebSocket>()
    private val socketSender = Executors.newSingleThreadScheduledExecutor { Thread(it, "backend-socket").apply { isDaemon = true } }

    private class Action(val filterId: String, val resourceId: String, val resultId: String)

    /** The server's own URL, ending with "/": the value for the app's "torrolix.baseUrl" property. */
    val baseUrl: String
        get() = "http://127.0.0.1:${server.port}/"

    fun start(port: Int = 0) {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = try {
                route(request)
            } catch (e: Exception) {
                MockResponse().setResponseCode(400).setBody(e.toString())
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), port)
    }

    fun shutdown() {
        socketSender.shutdownNow()
        sockets.forEach { it.cancel() }
        server.shutdown()
    }

    private fun route(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val path = url.encodedPath.removePrefix("/")
        return when {
            path == "configs/environments" -> json(environments())
            path == "temp-auth" && request.method == "POST" -> json(JsonObject().apply {
                addProperty("auth-token", "token-${UUID.randomUUID()}".also { tokens.add(it) })
            })
            path.startsWith("images/") -> image(path)
            path.startsWith("files/") ->
                results[path.removePrefix("files/").removeSuffix(".jpg")]?.let { jpeg(it) } ?: MockResponse().setResponseCode(404)
            path == "ws" -> if (authorized(url.queryParameter("api-auth-key"))) {
                MockResponse().withWebSocketUpgrade(socketListener)
            } else {
                MockResponse().setResponseCode(401)
            }
            !authorized(request.getHeader("api-auth-key")) -> MockResponse().setResponseCode(401)
            path == "photo/register-resource" && request.method == "POST" -> registerResource(request)
            path == "photo/action-sequence" && request.method == "POST" -> actionSequence(request)
            path == "configs/home-filters" -> json(withBase(homeFilters(url.queryParameter("gender"))))
            path == "configs/backgrounds" -> json(JsonObject().apply {
                addProperty("status", "ok")
                add("result", JsonObject().apply { add("info", withBase(data["backgrounds"])) })
            })
            path == "configs/celebs" -> json(JsonObject().apply {
                addProperty("status", "ok")
                add("result", withBase(data["celebs"]))
            })
            path == "support/messages" && request.method == "POST" -> supportMessages(request)
            path == "support/message" && request.method == "POST" -> supportMessage(request)
            else -> MockResponse().setResponseCode(404)
        }
    }

    private fun authorized(token: String?): Boolean = token != null && tokens.contains(token)

    private fun environments(): JsonArray {
        val socketUrl = baseUrl.replaceFirst("http", "ws") + "ws"
        return JsonArray().apply {
            for (name in listOf("prod", "dev")) {
                add(JsonObject().apply {
                    addProperty("name", name)
                    addProperty("url", baseUrl)
                    addProperty("maintenance", false)
                    addProperty("frequency", 15)
                    addProperty("version", "1")
                    addProperty("reporter", "")
                    addProperty("support", "")
                    addProperty("websocket", socketUrl)
                })
            }
        }
    }

    // multipart: img1 = the JPEG to process, config = [{"key":"img1","type":"input_image",...}]
    private fun registerResource(request: RecordedRequest): MockResponse {
        val boundary = request.getHeader("Content-Type")!!.toMediaType().parameter("boundary")!!
        var image: ByteArray? = null
        MultipartReader(request.body, boundary).use { reader ->
            while (true) {
                val part = reader.nextPart() ?: break
                val bytes = part.body.readByteArray()
                if (part.headers["Content-Disposition"].orEmpty().contains("name=\"img1\"")) image = bytes
            }
        }
        val resourceId = "res-" + ids.incrementAndGet()
        resources[resourceId] = image ?: return MockResponse().setResponseCode(400).setBody("no img1 part")
        return json(JsonArray().apply {
            add(JsonObject().apply {
                addProperty("key", "img1")
                addProperty("type", "input_image")
                addProperty("id", resourceId)
            })
        })
    }

    // [{"action":"apply-filter","config":{"filter_id":..,"input":[{"id":..,"type":"input_image"}],"output_count":1}}]
    private fun actionSequence(request: RecordedRequest): MockResponse {
        val answer = JsonArray()
        for (element in JsonParser.parseString(request.body.readUtf8()).asJsonArray) {
            val config = element.asJsonObject["config"].asJsonObject
            val resourceId = config["input"].asJsonArray[0].asJsonObject["id"].asString
            if (!resources.containsKey(resourceId)) return MockResponse().setResponseCode(404).setBody("unknown resource $resourceId")
            val n = ids.incrementAndGet()
            val action = Action(config["filter_id"].asString, resourceId, "out-$n")
            actions["act-$n"] = action
            answer.add(JsonObject().apply {
                addProperty("action_id", "act-$n")
                add("result_ids", JsonArray().apply { add(action.resultId) })
            })
        }
        return json(answer)
    }

    private val socketListener = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            sockets.add(webSocket)
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(code, null)
            sockets.remove(webSocket)
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            val message = JsonParser.parseString(text).asJsonObject
            if (message["name"]?.asString != "processing-connect") return
            val actionId = message["data"]?.asJsonObject?.get("action_id")?.asString
            // answered a moment later, once the app waits for it
            socketSender.schedule({ webSocket.send(processingAnswer(actionId)) }, 200, TimeUnit.MILLISECONDS)
        }
    }

    private fun processingAnswer(actionId: String?): String {
        val action = actions[actionId.orEmpty()]
        val result = action?.let { FilterStandIn.apply(resources.getValue(it.resourceId), it.filterId) }
        if (action == null || result == null) return socketMessage("error", JsonObject())
        results[action.resultId] = result
        return socketMessage("processing-resource-ready", JsonObject().apply {
            addProperty("action_id", actionId)
            addProperty("resource_id", action.resultId)
            addProperty("url", baseUrl + "files/" + action.resultId + ".jpg")
        })
    }

    // the app reads "data" as a string that holds a JSON object
    private fun socketMessage(name: String, data: JsonObject): String = gson.toJson(JsonObject().apply {
        addProperty("name", name)
        addProperty("data", gson.toJson(data))
    })

    private fun homeFilters(gender: String?): JsonElement {
        val filters = data["home_filters"].asJsonObject
        return filters[gender.orEmpty()] ?: filters["undefined"]
    }

    private fun supportMessages(request: RecordedRequest): MockResponse {
        val body = JsonParser.parseString(request.body.readUtf8()).asJsonObject
        val types = body["types"]?.asJsonArray?.map { it.asString }.orEmpty()
        val stored = messages[body["udid"].asString].orEmpty()
        return json(JsonObject().apply {
            add("suggestion", JsonArray().apply { if ("suggestion" in types) synchronized(stored) { stored.forEach { add(it) } } })
        })
    }

    private fun supportMessage(request: RecordedRequest): MockResponse {
        val body = JsonParser.parseString(request.body.readUtf8()).asJsonObject
        val date = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())
        val message = JsonObject().apply {
            addProperty("requestId", "msg-" + ids.incrementAndGet())
            addProperty("date", date)
            add("input", JsonObject().apply { addProperty("text", body["input"].asString) })
            add("output", JsonObject().apply { addProperty("text", data["support_answer"].asString) })
        }
        val list = messages.getOrPut(body["udid"].asString) { mutableListOf() }
        synchronized(list) { list.add(message) }
        return json(JsonObject().apply { addProperty("status", "ok") })
    }

    private fun image(path: String): MockResponse {
        val (size, name) = path.removePrefix("images/").split("/", limit = 2)
        val (width, height) = size.split("x").map { it.toInt() }
        return jpeg(FilterStandIn.picture(name.removeSuffix(".jpg"), width, height))
    }

    private fun withBase(element: JsonElement): JsonElement =
        JsonParser.parseString(gson.toJson(element).replace("{base}", baseUrl))

    private fun json(body: JsonElement) = MockResponse()
        .setHeader("Content-Type", "application/json; charset=utf-8")
        .setBody(gson.toJson(body))

    private fun jpeg(bytes: ByteArray) = MockResponse()
        .setHeader("Content-Type", "image/jpeg")
        .setBody(Buffer().write(bytes))

    companion object {
        /** The system property the app's NetworkModule reads its base URL from. */
        const val BASE_URL_PROPERTY = "torrolix.baseUrl"

        // the data file: -Dtorrolix.backendData=<path>, else stubs/backend-data.json, else backend-data.json on the classpath
        fun loadData(): String {
            System.getProperty("torrolix.backendData")?.let { return File(it).readText() }
            File("stubs/backend-data.json").takeIf { it.isFile }?.let { return it.readText() }
            return BackendServer::class.java.getResource("/backend-data.json")?.readText()
                ?: error("backend-data.json not found")
        }

        /** Start command: serves on 127.0.0.1:<port> (first argument, default 8080) until the process ends. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = BackendServer()
            server.start(args.firstOrNull()?.toInt() ?: 8080)
            println("Torrolix backend stand-in at ${server.baseUrl} (run the app with -D$BASE_URL_PROPERTY=${server.baseUrl})")
            Thread.currentThread().join()
        }
    }
}
