// Stands in for the app's backend (paperapi), which cannot be had: an in-process HTTP server on
// 127.0.0.1 with an ephemeral port that answers every endpoint of net/APIService.kt in the envelope
// {code, message, data} (2000 success, 4003 login needed, 4031 VIP needed, 4000 other refusals).
// Everything is kept in memory. For tests: start() gives the base URL; lastCode(phone) is the SMS
// code that was "sent"; users[phone]!!.vip = true marks a user paid (the server never does: its
// payment orders stay unpaid); reset() forgets everything. The token a login returns is read back
// from the "token" header.
// Generations (api/article, api/chat, api/deepseek/v3) are written by Writer from the request's own
// text. The answer is released in pieces, one every stepMillis: api/articleresponse (or
// api/chatresponse) returns the pieces ready since the last poll, and the starting call itself
// answers with the whole text once all pieces are out. Each generation is saved in the file library.
package paperapi

import com.google.gson.GsonBuilder
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

typealias Record = MutableMap<String, Any?>

object PaperApi {
    class User(val phone: String, val id: String) {
        @Volatile var token = ""
        @Volatile var vip = false
        @Volatile var used = 0
    }

    private class Gen(val pieces: List<String>, val start: Long) {
        var sent = 0
    }

    private class Req(ex: HttpExchange) {
        val path = ex.requestURI.path.trim('/')
        val params = LinkedHashMap<String, String>()
        val files = ArrayList<Pair<String, ByteArray>>()
        val token: String

        init {
            form(ex.requestURI.rawQuery)
            val body = ex.requestBody.readBytes()
            val type = ex.requestHeaders.getFirst("Content-Type").orEmpty()
            if (type.startsWith("multipart/")) multipart(body, type.substringAfter("boundary=").trim('"'))
            else form(String(body, Charsets.UTF_8))
            token = ex.requestHeaders.getFirst("token").orEmpty()
        }

        operator fun get(key: String) = params[key].orEmpty()

        private fun form(s: String?) = s?.split('&')?.filter { '=' in it }?.forEach {
            params[URLDecoder.decode(it.substringBefore('='), "UTF-8")] = URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }

        // Parts are cut on the boundary in ISO-8859-1, which keeps every byte as one char.
        private fun multipart(body: ByteArray, boundary: String) {
            for (part in String(body, Charsets.ISO_8859_1).split("--$boundary")) {
                val head = part.substringBefore("\r\n\r\n", "")
                val name = Regex("[; ]name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: continue
                val bytes = part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
                val fileName = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
                if (fileName != null) files += fileName to bytes
                else {
                    val text = String(bytes, Charsets.UTF_8)
                    // A converter may send text parts as JSON strings.
                    params[name] = if (head.contains("json", true) && text.startsWith("\"")) gson.fromJson(text, String::class.java) else text
                }
            }
        }
    }

    val codes = ConcurrentHashMap<String, String>()
    val users = ConcurrentHashMap<String, User>()
    val records = CopyOnWriteArrayList<Record>()
    val complaints = CopyOnWriteArrayList<Map<String, Any>>()
    val orders = CopyOnWriteArrayList<Map<String, Any>>()
    val events = CopyOnWriteArrayList<Map<String, String>>()
    private val gens = ConcurrentHashMap<String, Gen>()
    private val ids = AtomicInteger()

    /** Time between two pieces of a generated answer; 0 releases the whole answer at once. */
    @Volatile var stepMillis = 250L
    /** Time every answer takes, as a network would (a screen that asks in onCreate hears it after onCreate). */
    @Volatile var latencyMillis = 0L
    /** Generations a non-VIP user may start before the server answers 4031. */
    @Volatile var freeQuota = 5
    private var server: HttpServer? = null
    private val gson = GsonBuilder().disableHtmlEscaping().create()

    @Synchronized
    fun start(): String {
        val s = server ?: HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).also {
            it.executor = Executors.newCachedThreadPool { r -> Thread(r, "paperapi").apply { isDaemon = true } }
            it.createContext("/") { ex -> handle(ex) }
            it.start()
            server = it
        }
        return "http://127.0.0.1:${s.address.port}/"
    }

    fun reset() {
        listOf(codes, users, gens).forEach { it.clear() }
        listOf(records, complaints, orders, events).forEach { it.clear() }
        stepMillis = 250L
        latencyMillis = 0L
        freeQuota = 5
    }

    fun lastCode(phone: String): String? = codes[phone]

    /** A logged-in user, as api/login would leave it (tests that skip the login screen use its token). */
    fun session(phone: String): User = users.computeIfAbsent(phone) { User(it, (10000 + users.size).toString()) }
        .apply { if (token.isEmpty()) token = UUID.randomUUID().toString().replace("-", "") }

    private fun handle(ex: HttpExchange) {
        Thread.sleep(latencyMillis)
        val out = try {
            route(Req(ex))
        } catch (e: Exception) {
            fail(4000, e.message ?: e.toString())
        }
        val bytes = gson.toJson(out).toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(200, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun ok(data: Any?, message: String = "success") = mapOf("code" to 2000, "message" to message, "data" to data)
    private fun fail(code: Int, message: String) = mapOf("code" to code, "message" to message)
    private fun now() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())

    private fun route(r: Req): Map<String, Any?> {
        when (r.path) {
            "api/send/code" -> {
                if (!r["phone"].matches(Regex("1\\d{10}"))) return fail(4000, "手机号格式不正确")
                val code = (100000..999999).random().toString()
                codes[r["phone"]] = code
                println("paperapi: SMS code $code sent to ${r["phone"]}")
                return ok(emptyMap<String, Any>(), "验证码已发送")
            }
            "api/login" -> return when {
                r.params.containsKey("we_code") -> fail(4000, "微信授权无法在此校验，请使用手机号登录")
                r.params.containsKey("mb_token") -> fail(4000, "一键登录无法在此校验，请使用手机号登录")
                r["code"].isEmpty() || codes[r["phone"]] != r["code"] -> fail(4000, "验证码错误")
                else -> {
                    codes.remove(r["phone"])
                    val u = session(r["phone"])
                    ok(profile(u) + ("token" to u.token), "登录成功")
                }
            }
            "api/config" -> return ok(config())
            "api/tools" -> return ok(mapOf("code" to 0, "message" to "success", "data" to home()))
            "api/advert/callback" -> return ok(null).also { events += HashMap(r.params) }
        }
        val u = users.values.find { r.token.isNotEmpty() && it.token == r.token } ?: return fail(4003, "请先登录")
        val mine = records.filter { it["uid"] == u.id }
        val rec = mine.find { it["question_id"] == r["question_id"] && r["question_id"].isNotEmpty() } ?: mine.find { it["id"] == r["id"] }
        return when (r.path) {
            "api/userinfo" -> ok(profile(u))
            "api/loginout" -> ok("").also { u.token = "" }
            "api/pay/member" -> order(u, r)
            "api/article", "api/chat", "api/deepseek/v3" -> generate(u, r)
            "api/articleresponse", "api/chatresponse" -> ok(mapOf("question_id" to r["question_id"], "question" to "", "response" to poll(r["question_id"])))
            "api/article/list" -> {
                val shown = mine.filter { it["hidden"] != true }
                val size = r["page_size"].toIntOrNull()?.coerceAtLeast(1) ?: 10
                val page = r["page_no"].toIntOrNull()?.coerceAtLeast(1) ?: 1
                ok(mapOf("current_page" to page, "last_page" to maxOf(1, (shown.size + size - 1) / size), "data" to shown.drop((page - 1) * size).take(size)))
            }
            "api/article/detail" -> rec?.let { ok(it) } ?: fail(4000, "记录不存在")
            "api/article/update" -> rec?.let { it["response"] = r["response"]; ok(1) } ?: fail(4000, "记录不存在")
            // The outline is now carried by its continue-writing record: it leaves the list, detail still finds it.
            "api/outline/update" -> rec?.let { it["hidden"] = true; ok(1) } ?: fail(4000, "记录不存在")
            "api/article/delete" -> rec?.let { records.remove(it); ok(1) } ?: fail(4000, "记录不存在")
            "api/complaint" -> if (r["content"].isBlank() || r["contact_information"].isBlank()) fail(4000, "请填写举报内容和联系方式") else {
                complaints += mapOf("uid" to u.id, "content" to r["content"], "contact" to r["contact_information"], "images" to r.files.map { it.first })
                ok("", "举报成功")
            }
            else -> fail(4004, "接口不存在")
        }
    }

    private fun profile(u: User) = mapOf("avatar_url" to "", "nick_name" to "用户" + u.phone.takeLast(4), "user_id" to u.id,
        "mobile" to u.phone, "is_vip" to u.vip, "vip_end_time" to "")

    private fun order(u: User, r: Req): Map<String, Any?> {
        val plan = plans.find { it[3] == r["type"] } ?: return fail(4000, "请选择会员类型")
        val no = "P" + System.currentTimeMillis() + ids.incrementAndGet()
        orders += mapOf("order_no" to no, "uid" to u.id, "type" to plan[3], "amount" to plan[2], "pay_type" to r["pay_type"], "paid" to false)
        // Unsigned: no payment provider can be reached from here, and the pay stand-ins leave it unpaid.
        return ok(mapOf("appid" to "", "noncestr" to no, "order_no" to no, "partnerid" to 0, "prepayid" to "wx$no", "sign" to "",
            "timestamp" to (System.currentTimeMillis() / 1000).toInt(), "alipay" to "out_trade_no=$no&total_amount=${plan[2]}&subject=${plan[0]}"))
    }

    private fun generate(u: User, r: Req): Map<String, Any?> {
        val type = when {
            r.path == "api/chat" -> "qianwen-chat"
            r.path == "api/deepseek/v3" || r["type"] == "text_check" -> "chat"
            else -> r["type"]
        }
        val kept = type != "file_to_txt" && type != "topic_background"
        if (!u.vip && (type == "defense" || type == "reduce_repeat")) return fail(4031, "该功能仅限会员使用")
        if (!u.vip && kept && u.used >= freeQuota) return fail(4031, "免费次数已用完，请开通会员")
        val qid = r["question_id"].ifEmpty { UUID.randomUUID().toString() }
        val fileText = r.files.joinToString("\n") { Writer.fileText(it.first, it.second) }
        val outline = records.find { it["uid"] == u.id && it["question_id"] == r["outline_id"] && r["outline_id"].isNotEmpty() }
        val answer = Writer.compose(type, r["question"], r.params, fileText, records.filter { it["question_id"] != qid }, outline)
        if (kept) {
            u.used++
            save(u, type, qid, r, answer, outline)
        }
        val pieces = answer.chunked(answer.length / 6 + 1)
        gens[qid] = Gen(pieces, System.currentTimeMillis())
        Thread.sleep(stepMillis * pieces.size)
        return ok(mapOf("question_id" to qid, "question" to r["question"], "response" to answer))
    }

    private fun poll(qid: String): String {
        val g = gens[qid] ?: return ""
        synchronized(g) {
            val step = stepMillis
            val ready = if (step <= 0) g.pieces.size else minOf(g.pieces.size, ((System.currentTimeMillis() - g.start) / step).toInt())
            return g.pieces.subList(g.sent, maxOf(g.sent, ready)).joinToString("").also { g.sent = maxOf(g.sent, ready) }
        }
    }

    /** One record per question_id (a regeneration replaces it, whatever type it sends); the chapters of one outline share a "qianwen-chat" record. */
    private fun save(u: User, type: String, qid: String, r: Req, answer: String, outline: Record?) {
        val q = r["question"]
        val rec = records.find { it["uid"] == u.id && (it["type"] == "qianwen-chat") == (type == "qianwen-chat") && if (type == "qianwen-chat") it["outline_id"] == r["outline_id"] else it["question_id"] == qid }
            ?: mutableMapOf<String, Any?>("id" to ids.incrementAndGet().toString(), "uid" to u.id, "created_at" to now(), "paper_lists" to mutableListOf<Map<String, String>>(),
                "question_preg" to (outline?.get("question_preg") ?: mapOf("major" to Writer.field(q, "专业名称"),
                    "education_level" to Writer.field(q, "学历层次"), "thesis_title" to Writer.field(q, "论文题目").ifEmpty { r["thesisName"] })))
                .also { records.add(0, it) }
        @Suppress("UNCHECKED_CAST")
        val chapters = rec["paper_lists"] as MutableList<Map<String, String>>
        if (type == "qianwen-chat") {
            chapters.removeAll { it["chapter_id"] == r["chapter_id"] }
            chapters += mapOf("question_id" to qid, "chapter_id" to r["chapter_id"], "response" to answer)
            chapters.sortBy { it["chapter_id"]!!.toIntOrNull() ?: 0 }
        }
        rec.putAll(mapOf("question_id" to qid, "outline_id" to r["outline_id"], "type" to type, "question" to q, "chapter_id" to r["chapter_id"],
            "response" to if (type == "qianwen-chat") chapters.joinToString("\n") { it["response"]!! } else answer,
            "num" to r["num"].ifEmpty { outline?.get("num") as String? ?: "" },
            "thesisNameRate" to r["thesisNameRate"], "thesisName" to r["thesisName"], "author" to r["author"]))
    }

    // name, description, amount, type; plan 0 is the ¥168 one that the app's retention offer shows and selects
    private val plans = listOf(listOf("永久会员", "一次开通 永久使用", "168", "lifetime"), listOf("年度会员", "约0.27元/天", "98", "year"),
        listOf("月度会员", "约1.27元/天", "38", "month"))

    private fun config() = mapOf(
        "vip_type" to mapOf("config" to plans.map { mapOf("name" to it[0], "desc" to it[1], "amount" to it[2], "type" to it[3]) }),
        "vip_privilege" to mapOf("config" to mapOf("title" to "会员特权",
            "list" to listOf("无限次生成", "论文答辩稿", "论文降重", "保存与导出").map { mapOf("image" to "", "desc" to it) })),
        "vip_explain" to mapOf("config" to mapOf("title" to "会员说明", "content" to "开通会员后可不限次数使用全部写作功能。",
            "list" to listOf("1. 会员权益在支付成功后立即生效。", "2. 虚拟商品一经开通不支持退款。"))),
        "has_wx_service" to mapOf("config" to "0"),
        "show_xy" to mapOf("config" to "1"),
        "vip_service_agreement" to mapOf("config" to "https://static.example/agreement/vip.html", "remark" to "会员服务协议"),
        "auto_renewal_agreement" to mapOf("config" to "https://static.example/agreement/renewal.html", "remark" to "自动续费协议"),
        "contact" to mapOf("config" to mapOf("qq" to "800000000")))

    private fun home(): Map<String, Any> {
        fun section(vararg tiles: Pair<String, String>) = mapOf("icon" to "", "list" to tiles.map { mapOf("icon" to "", "name" to it.first, "describe" to it.second) })
        val sections = listOf(
            section("本科论文" to "本科毕业论文", "专科论文" to "专科毕业论文", "硕士论文" to "硕士学位论文", "博士论文" to "博士学位论文",
                "论文大纲" to "三级大纲一键生成", "论文选题" to "20个选题供参考"),
            section("开题报告" to "选题背景与研究方案", "任务书" to "毕业设计任务书", "论文致谢" to "真挚得体的致谢",
                "论文答辩稿" to "按时长生成讲稿", "PPT智能生成" to "答辩PPT"),
            section("论文查重" to "检测重复段落", "论文降重" to "降低重复率", "错别字校对" to "找出错别字",
                "论文润色" to "语言更规范", "论文改写" to "换一种表达", "论文扩写" to "内容更充实", "论文缩写" to "保留核心内容", "论文续写" to "接着往下写"))
        return mapOf("background" to "", "banner" to "", "cols" to 1, "list" to sections, "fun_list" to sections)
    }
}
