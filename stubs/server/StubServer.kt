/*
 * Stand-in for the app's backend, which can't be had: an HTTP server on 127.0.0.1 (a free port) keeping all
 * state in memory and answering the paths of the request classes in app/api plus the endpoints of notes/api.md §1.3 (auth, home,
 * search, referrals, …). The hosts shop.example and market.example share one /api namespace here. Users log in
 * by phone with a one-time code returned as devCode (no SMS); payments stay pending until a test calls
 * markPaid(); admins are the phones in adminPhones. JSON keys are the app's data-class property names.
 */
package stubs.server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.*
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.imageio.ImageIO
import kotlin.random.Random

class ApiError(val status: Int, val code: String, override val message: String) : RuntimeException(message)

private fun now(): String = Instant.now().toString()
private fun bad(msg: String, code: String = "BAD_REQUEST"): Nothing = throw ApiError(400, code, msg)
private fun notFound(): Nothing = throw ApiError(404, "NOT_FOUND", "پیدا نشد")
private fun forbidden(): Nothing = throw ApiError(403, "FORBIDDEN", "دسترسی نداری")
private fun conflict(code: String, msg: String): Nothing = throw ApiError(409, code, msg)

/** Any Kotlin value (maps, lists, primitives, JSON) as JSON. */
private fun j(v: Any?): JsonElement = when (v) {
    null -> JsonNull
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Map<*, *> -> JsonObject(v.entries.associate { it.key.toString() to j(it.value) })
    is Iterable<*> -> JsonArray(v.map { j(it) })
    else -> JsonPrimitive(v.toString())
}
private fun o(vararg kv: Pair<String, Any?>) = JsonObject(kv.associate { it.first to j(it.second) })
private operator fun JsonObject.plus(kv: Map<String, Any?>) = JsonObject(this.toMap() + kv.mapValues { j(it.value) })
private fun JsonElement?.str(): String? = (this as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content
private fun JsonObject.strMap(k: String): Map<String, String>? =
    (this[k] as? JsonObject)?.mapNotNull { (key, v) -> v.str()?.let { key to it } }?.toMap()

/** A record kept as JSON fields (addresses, delivery points, banners, KYC, notifications …). */
internal class Doc(val id: String, val ownerId: String, val f: MutableMap<String, JsonElement> = linkedMapOf()) {
    fun s(k: String) = f[k].str()
    fun b(k: String) = s(k)?.toBooleanStrictOrNull()
    fun l(k: String) = s(k)?.toDoubleOrNull()?.toLong()
    fun set(k: String, v: Any?) { f[k] = j(v) }
    fun copy() = Doc(id, ownerId, LinkedHashMap(f))
    /** The record with the keys (and defaults) of [tpl] only. */
    fun out(tpl: JsonObject) = JsonObject(linkedMapOf<String, JsonElement>("id" to JsonPrimitive(id)) + tpl.mapValues { f[it.key] ?: it.value })
    fun put(body: JsonObject, tpl: JsonObject) = body.forEach { (k, v) -> if (k in tpl && k != "id") f[k] = v }
}

internal class User(val id: String, var phone: String, val refCode: String) {
    var firstName: String? = null; var lastName: String? = null; var bio: String? = null; var email: String? = null
    val roles = linkedSetOf("buyer"); var status = "active"; var verified = false; var invitedBy: String? = null
    val createdAt = now()
    val fullName get() = listOfNotNull(firstName, lastName).joinToString(" ")
}
internal class Category(val id: String, var name: String, var slug: String, var parentId: String?) {
    var icon: String? = null; var imageUrl: String? = null; var sortOrder = 0; var description: String? = null
}
internal class Storefront(val id: String, val ownerId: String, var slug: String, var name: String) {
    var tagline: String? = null; var about: String? = null; var area: String? = null; var rules: String? = null
    var phone: String? = null; var address: String? = null; var city: String? = null; var postalCode: String? = null
    var logoUrl: String? = null; var isActive = true; var viewCount = 0L; val createdAt = now()
    val stocked = linkedSetOf<String>(); val consents = mutableSetOf<String>()
}
internal class Product(val id: String, val ownerId: String) {
    var title = ""; var description: String? = null; var price = 0L; var images = listOf<String>(); var categoryId: String? = null
    var specs = listOf<Pair<String, String>>(); var status = "active"; var approval = "pending"; var isCatalog = false
    val createdAt = now()
}
/** A review (parent = product), question (parent = product) or answer (parent = question); all moderated. */
internal class Post(val id: String, val kind: String, val parentId: String, val authorId: String, var body: String, var rating: Int = 0) {
    var status = "pending"; val createdAt = now()
}
internal class Axis(val id: String, val name: String, val mode: String, val values: List<String>, val position: Int)
internal class Slot(val id: String, val attrs: Map<String, String>?, val freeAxes: List<String>, val qtyPerBundle: Int, val isRandom: Boolean, val position: Int)
internal class SaleList(val id: String, val productId: String, val sellerId: String, val code: String, val kind: String) {
    var unitPrice = 0L; var minQty: Int? = null; var maxQty: Int? = null; var autoConfirm = false; var maxBundles: Int? = null
    var paymentWindowMinutes = 60; var holdDays = 30; var deliveryOptions: JsonArray? = null; var status = "draft"
    var notes: String? = null; val createdAt = now(); var updatedAt = now(); var axes = listOf<Axis>(); var slots = listOf<Slot>()
    var confirmed = false
}
internal class Round(val id: String, val listId: String, val seq: Int) { var status = "filling"; var completedAt: String? = null; var paymentDeadline: String? = null }
internal class Order(val id: String, val listId: String, val buyerId: String, val qty: Int, val unitPrice: Long, val code: String) {
    var bundleId: String? = null; var slotId: String? = null; var slotIndex: Int? = null; var chosenAttrs: Map<String, String>? = null
    var status = "reserved"; var paymentDeadline: String? = null; var deliveryCode: String? = null; var paidAt: String? = null
    var deliveryMethod: String? = null; var addressId: String? = null; var pointId: String? = null; var shippingFee = 0L
    var name: String? = null; var phone: String? = null
    val createdAt = now()
    val amount get() = qty * unitPrice
}
internal class Payment(val id: String, val userId: String, val purpose: String, val orderId: String?, val amount: Long, val provider: String) {
    var status = "pending"; var escrowStatus = "none"; var refId: String? = null; val authority = "A" + id.padStart(12, '0'); val createdAt = now()
}
internal class Upload(val contentType: String, val bytes: ByteArray)

private val LIVE = setOf("reserved", "awaiting_payment", "paid", "delivered", "claimed")
private val PHONE = Regex("^09\\d{9}$")
private val CONTACT = Regex("(0?9\\d{9})|(\\d[\\d\\s-]{7,}\\d)|(@[A-Za-z0-9_]{4,})|(t\\.me/)|(instagram)|(wa\\.me/)", RegexOption.IGNORE_CASE)

// Templates (keys and defaults) of the records kept as Doc.
private val ADDRESS = o("title" to "", "fullName" to "", "phone" to "", "province" to "", "city" to "", "line" to "", "postalCode" to null, "isDefault" to false)
private val POINT = o("title" to "", "address" to "", "phone" to null, "fee" to 0, "lat" to null, "lng" to null, "createdAt" to null, "updatedAt" to null)
private val BANNER = o("title" to "", "imageUrl" to "", "linkUrl" to null, "description" to null, "position" to 0, "active" to true)
private val CANNED = o("audience" to "buyer", "text" to "", "inputType" to "none", "options" to null, "position" to 0, "active" to true)
private val KYC = o("status" to "pending", "legalName" to "", "nationalId" to "", "nationalCardImageKey" to "", "selfieImageKey" to "",
    "iban" to "", "bankAccountName" to null, "businessName" to null, "companyNationalId" to null, "licenseImageKey" to null,
    "phoneOwnedConfirmed" to false, "rejectionReason" to null, "createdAt" to null, "updatedAt" to null)
private val NOTE = o("title" to "", "body" to "", "link" to null, "isRead" to false, "createdAt" to null)
private val TXN = o("type" to "", "amount" to 0, "createdAt" to null, "note" to null)
private val WITHDRAWAL = o("amount" to 0, "status" to "pending", "iban" to "", "bankAccountName" to null, "rejectionReason" to null,
    "refId" to null, "createdAt" to null, "processedAt" to null)
private val DISPUTE = o("participationId" to "", "openerId" to "", "reason" to "", "status" to "open", "resolution" to null, "createdAt" to null, "updatedAt" to null)
private val SETTLEMENT = o("supplierAmount" to 0, "platformFee" to 0, "supplierPaid" to false, "status" to "pending", "createdAt" to null)
private val SUPPORT_MSG = o("text" to null, "imageUrl" to null, "fromSupport" to false, "senderId" to "", "createdAt" to null)
private val LIST_MSG = o("listId" to "", "buyerId" to "", "fromSeller" to false, "body" to "", "cannedMessageId" to null, "flagged" to false,
    "readByBuyer" to false, "readBySeller" to false, "createdAt" to null)
private val AUDIT = o("actorId" to "", "actorPhone" to null, "action" to "", "entity" to "", "entityId" to null, "meta" to null, "createdAt" to null)
private val RELEASE = o("latestVersionCode" to 0, "latestVersionName" to "", "minVersionCode" to 0, "notes" to "", "storeUrl" to "")

class Req internal constructor(
    val method: String, val params: Map<String, String>, val query: Map<String, String>, val body: JsonObject, internal val user: User?,
) {
    fun p(k: String) = params.getValue(k)
    fun q(k: String) = query[k]?.takeIf { it.isNotBlank() }
    fun str(vararg k: String): String? = k.firstNotNullOfOrNull { body[it].str() }
    fun need(vararg k: String): String = str(*k)?.trim()?.takeIf { it.isNotEmpty() } ?: bad("«${k[0]}» لازم است")
    fun long(vararg k: String) = str(*k)?.let { it.toDoubleOrNull()?.toLong() ?: bad("«${k[0]}» باید عدد باشد") }
    fun int(vararg k: String) = long(*k)?.toInt()
    fun bool(vararg k: String) = str(*k)?.toBooleanStrictOrNull()
    fun strs(k: String) = (body[k] as? JsonArray)?.mapNotNull { it.str() }
    internal val me: User get() = (user ?: throw ApiError(401, "UNAUTHORIZED", "ابتدا وارد حساب شو"))
        .also { if (it.status == "blocked") throw ApiError(403, "USER_BLOCKED", "حساب کاربری مسدود است") }
    internal val admin: User get() = me.also { if ("admin" !in it.roles) forbidden() }
    internal val seller: User get() = me.also { if ("seller" !in it.roles && "admin" !in it.roles) throw ApiError(403, "NOT_SELLER", "اول نقش فروشنده را فعال کن") }
}

private class Route(val method: String, val segs: List<String>, val h: (Req) -> Any?)

class StubServer(val adminPhones: Set<String> = setOf("09120000000")) {
    private var http: HttpServer? = null
    private var pool: ExecutorService? = null
    private val lock = Any()
    private val routes = mutableListOf<Route>()
    private var seq = 1000L
    private fun nid() = (++seq).toString()

    val baseUrl: String get() = "http://127.0.0.1:${http?.address?.port ?: error("server not started")}"

    // ---- state ----
    private val users = linkedMapOf<String, User>()
    private val otps = mutableMapOf<String, String>()
    private val access = mutableMapOf<String, String>()
    private val refresh = mutableMapOf<String, String>()
    private val categories = linkedMapOf<String, Category>()
    private val storefronts = linkedMapOf<String, Storefront>()
    private val products = linkedMapOf<String, Product>()
    private val posts = linkedMapOf<String, Post>()
    private val lists = linkedMapOf<String, SaleList>()
    private val rounds = linkedMapOf<String, Round>()
    private val orders = linkedMapOf<String, Order>()
    private val payments = linkedMapOf<String, Payment>()
    private val uploads = mutableMapOf<String, Upload>()
    private val addresses = linkedMapOf<String, Doc>()
    private val points = linkedMapOf<String, Doc>()
    private val banners = linkedMapOf<String, Doc>()
    private val canned = linkedMapOf<String, Doc>()
    private val kycs = linkedMapOf<String, Doc>()
    private val notes = linkedMapOf<String, Doc>()
    private val txns = linkedMapOf<String, Doc>()
    private val withdrawals = linkedMapOf<String, Doc>()
    private val disputes = linkedMapOf<String, Doc>()
    private val settlements = linkedMapOf<String, Doc>()
    private val threads = linkedMapOf<String, Doc>()      // support thread per user: f = status, userId
    private val supportMsgs = linkedMapOf<String, Doc>()  // ownerId = thread id
    private val listMsgs = linkedMapOf<String, Doc>()
    private val audits = linkedMapOf<String, Doc>()
    private var feeBps = 0; private var feeMin = 0L; private var feeMax = 0L
    private val release = Doc("release", "")

    fun start(): StubServer {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0)
        pool = Executors.newCachedThreadPool { r -> Thread(r, "stub-server").apply { isDaemon = true } }
        server.executor = pool
        server.createContext("/") { ex -> try { handle(ex) } finally { ex.close() } }
        http = server
        synchronized(lock) { routes(); loadSeed() }
        server.start()
        return this
    }

    fun stop() { http?.stop(0); pool?.shutdownNow(); http = null }

    /** The gateway's stand-in: marks a pending payment paid (by payment id, authority or order id). */
    fun markPaid(paymentOrOrderId: String): Unit = synchronized(lock) {
        val id = paymentOrOrderId
        if (orders[id]?.status in setOf("paid", "delivered")) return
        val pay = payments[id] ?: payments.values.firstOrNull { it.authority == id } ?: payments.values.lastOrNull { it.orderId == id && it.status == "pending" }
            ?: orders[id]?.let { o -> Payment(nid(), o.buyerId, "order", o.id, o.amount + o.shippingFee, "gateway") }
            ?: throw IllegalArgumentException("no payment or order $id")
        if (pay.status == "paid") return
        orders[pay.orderId]?.let { check(it.status in setOf("awaiting_payment", "reserved", "expired")) { "order ${it.id} is ${it.status}" } }
        payments[pay.id] = pay; pay.status = "paid"; pay.refId = "R" + Random.nextLong(100_000_000, 999_999_999)
        if (pay.purpose == "topup") txn(pay.userId, "topup", pay.amount, "شارژ کیف پول")
        else orders[pay.orderId]?.let { paidOrder(it, pay) }
    }

    // ---- HTTP plumbing ----
    private fun on(method: String, path: String, h: (Req) -> Any?) { routes += Route(method, path.trim('/').split('/'), h) }

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.rawPath
        if (path.startsWith("/files/")) return files(ex, URLDecoder.decode(path.removePrefix("/files/"), Charsets.UTF_8))
        if (path.startsWith("/pay/")) return payPage(ex, path.removePrefix("/pay/"))
        var status = 200
        val out: JsonElement = try {
            synchronized(lock) { dispatch(ex, path) }
        } catch (e: ApiError) {
            status = e.status; o("error" to o("code" to e.code, "message" to e.message))
        } catch (e: Exception) {
            status = if (e is IllegalArgumentException || e is NumberFormatException) 400 else 500
            o("error" to o("code" to if (status == 400) "BAD_REQUEST" else "SERVER_ERROR", "message" to "درخواست نامعتبر: ${e.message}"))
        }
        send(ex, status, out.toString().toByteArray(), "application/json; charset=utf-8")
    }

    private fun dispatch(ex: HttpExchange, path: String): JsonElement {
        val segs = path.trim('/').split('/').map { URLDecoder.decode(it, Charsets.UTF_8) }
        var pathFound = false
        for (r in routes) {
            if (r.segs.size != segs.size || r.segs.indices.any { !r.segs[it].startsWith("{") && r.segs[it] != segs[it] }) continue
            pathFound = true
            if (r.method != ex.requestMethod) continue
            val params = r.segs.indices.filter { r.segs[it].startsWith("{") }.associate { r.segs[it].trim('{', '}') to segs[it] }
            val query = ex.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
                val kv = it.split('=', limit = 2); URLDecoder.decode(kv[0], Charsets.UTF_8) to URLDecoder.decode(kv.getOrElse(1) { "" }, Charsets.UTF_8)
            }
            val text = ex.requestBody.readBytes().toString(Charsets.UTF_8).trim()
            val body = if (text.isEmpty() || text == "null") JsonObject(emptyMap()) else Json.parseToJsonElement(text) as? JsonObject ?: bad("بدنه‌ی درخواست باید شیء JSON باشد")
            val token = ex.requestHeaders.getFirst("Authorization")?.trim()?.replaceFirst(Regex("^Bearer\\s*", RegexOption.IGNORE_CASE), "")
            sweep()
            val res = r.h(Req(r.method, params, query, body, token?.let { access[it] }?.let { users[it] }))
            return res as? JsonElement ?: o("ok" to true)
        }
        throw if (pathFound) ApiError(405, "METHOD_NOT_ALLOWED", "این روش پشتیبانی نمی‌شود") else ApiError(404, "NOT_FOUND", "مسیر پیدا نشد")
    }

    private fun send(ex: HttpExchange, status: Int, bytes: ByteArray, type: String) {
        ex.responseHeaders.set("Content-Type", type)
        // A fresh connection per request: a kept-alive one now and then went unanswered until the client's read timeout.
        ex.responseHeaders.set("Connection", "close")
        ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) }
    }

    /** PUT stores the bytes of a presigned key, GET serves them back. */
    private fun files(ex: HttpExchange, key: String) {
        when (ex.requestMethod) {
            "PUT", "POST" -> {
                val known = synchronized(lock) { key in uploads }
                if (!known) return send(ex, 404, """{"error":{"code":"NOT_FOUND","message":"کلید آپلود معتبر نیست"}}""".toByteArray(), "application/json")
                val type = ex.requestHeaders.getFirst("Content-Type") ?: "application/octet-stream"
                val bytes = ex.requestBody.readBytes()
                synchronized(lock) { uploads[key] = Upload(type, bytes) }
                send(ex, 200, ByteArray(0), "text/plain")
            }
            else -> {
                val up = synchronized(lock) { uploads[key] }?.takeIf { it.bytes.isNotEmpty() }
                    ?: return send(ex, 404, "not found".toByteArray(), "text/plain")
                send(ex, 200, up.bytes, up.contentType)
            }
        }
    }

    /** The gateway page a payment's redirectUrl opens: it only shows the payment; markPaid() settles it. */
    private fun payPage(ex: HttpExchange, id: String) {
        val p = synchronized(lock) { payments[id] } ?: return send(ex, 404, "not found".toByteArray(), "text/plain")
        val html = "<html dir=\"rtl\"><body><h3>درگاه پرداخت آزمایشی</h3><p>مبلغ: ${p.amount} ریال</p><p>وضعیت: ${if (p.status == "paid") "پرداخت شد" else "در انتظار پرداخت"}</p></body></html>"
        send(ex, 200, html.toByteArray(), "text/html; charset=utf-8")
    }

    // ---- helpers over the state ----
    private fun user(id: String?) = users[id] ?: notFound()
    private fun newUser(phone: String): User {
        var code: String
        do code = (1..6).map { "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"[Random.nextInt(32)] }.joinToString("") while (users.values.any { it.refCode == code })
        return User(nid(), phone, code).also { u -> users[u.id] = u; if (phone in adminPhones) u.roles += "admin" }
    }
    private fun issueTokens(u: User): JsonObject {
        val a = "at_" + randomToken(); val r = "rt_" + randomToken()
        access[a] = u.id; refresh[r] = u.id
        return o("accessToken" to a, "refreshToken" to r)
    }
    private fun randomToken() = (1..32).map { "abcdefghijklmnopqrstuvwxyz0123456789"[Random.nextInt(36)] }.joinToString("")
    private fun revokeAll(userId: String) { access.values.removeAll { it == userId }; refresh.values.removeAll { it == userId } }
    private fun latin(raw: String?) = raw.orEmpty().map { c -> if (c in '۰'..'۹') '0' + (c - '۰') else if (c in '٠'..'٩') '0' + (c - '٠') else c }.joinToString("").trim()
    private fun normPhone(raw: String?): String {
        val d = latin(raw).filter { it.isDigit() || it == '+' }
        val p = when { d.startsWith("+98") -> "0" + d.drop(3); d.startsWith("98") && d.length == 12 -> "0" + d.drop(2); else -> d }
        return p.takeIf { PHONE.matches(it) } ?: bad("شماره موبایل درست نیست", "INVALID_PHONE")
    }
    private fun notify(userId: String, title: String, body: String, link: String? = null) {
        val n = Doc(nid(), userId); n.set("title", title); n.set("body", body); n.set("link", link); n.set("isRead", false); n.set("createdAt", now())
        notes[n.id] = n
    }
    private fun audit(actor: User, action: String, entity: String, id: String?, meta: String? = null) {
        val a = Doc(nid(), actor.id)
        listOf("actorId" to actor.id, "actorPhone" to actor.phone, "action" to action, "entity" to entity, "entityId" to id, "meta" to meta, "createdAt" to now())
            .forEach { a.set(it.first, it.second) }
        audits[a.id] = a
    }
    private fun txn(userId: String, type: String, amount: Long, note: String?) {
        val t = Doc(nid(), userId); t.set("type", type); t.set("amount", amount); t.set("note", note); t.set("createdAt", now()); txns[t.id] = t
    }
    private fun balance(userId: String) = txns.values.filter { it.ownerId == userId }.sumOf { it.l("amount") ?: 0 }
    private fun kycOf(userId: String) = kycs.values.firstOrNull { it.ownerId == userId }
    private fun fee(amount: Long) = (amount * feeBps / 10_000).coerceAtLeast(feeMin).let { if (feeMax > 0) it.coerceAtMost(feeMax) else it }.coerceAtMost(amount)
    private fun storeOf(userId: String) = storefronts.values.firstOrNull { it.ownerId == userId }
    private fun ensureStore(u: User) = storeOf(u.id) ?: Storefront(nid(), u.id, "shop-${u.id}", u.fullName.ifBlank { "غرفه ${u.id}" }).also { storefronts[it.id] = it }
    private fun findStore(key: String) = storefronts[key] ?: storefronts.values.firstOrNull { it.slug.equals(key, true) }
        ?: users[key]?.let { storeOf(it.id) } ?: lists[key]?.let { storeOf(it.sellerId) } ?: products[key]?.let { storeOf(it.ownerId) }
    private fun product(id: String) = products[id] ?: notFound()
    private fun visible(p: Product) = p.status == "active" && p.approval == "approved"
    private fun list(id: String) = lists[id] ?: notFound()
    private fun ownList(r: Req, id: String) = list(id).also { if (it.sellerId != r.me.id && "admin" !in r.me.roles) forbidden() }
    private fun live(l: SaleList) = orders.values.filter { it.listId == l.id && it.status in LIVE }
    private fun totalQty(l: SaleList) = live(l).sumOf { it.qty }
    private fun round(l: SaleList) = rounds.values.filter { it.listId == l.id }.maxByOrNull { it.seq }
    private fun taken(r: Round, s: Slot) = orders.values.filter { it.bundleId == r.id && it.slotId == s.id && it.status in LIVE }
    private fun roundFull(l: SaleList, r: Round) = l.slots.all { s -> taken(r, s).sumOf { it.qty } >= s.qtyPerBundle }
    private fun <T> List<T>.page(r: Req) = drop(r.q("offset")?.toIntOrNull() ?: 0).take(r.q("limit")?.toIntOrNull() ?: 1000)
    private fun isoDay(daysAgo: Long = 0) = Instant.now().minusSeconds(daysAgo * 86_400).toString().take(10)

    /** Expires unpaid orders past their payment deadline. */
    private fun sweep() {
        val t = Instant.now()
        orders.values.filter { it.status == "awaiting_payment" && it.paymentDeadline?.let { d -> Instant.parse(d) < t } == true }.forEach {
            it.status = "expired"; notify(it.buyerId, "مهلت پرداخت تمام شد", "سفارش ${it.code} لغو شد", "lists/${it.listId}")
        }
    }

    // ---- JSON views ----
    private fun userJson(u: User) = o("id" to u.id, "phone" to u.phone, "firstName" to u.firstName, "lastName" to u.lastName, "bio" to u.bio,
        "email" to u.email, "roles" to u.roles.toList(), "isVerified" to u.verified)
    private fun author(id: String) = users[id].let { o("id" to id, "firstName" to it?.firstName, "lastName" to it?.lastName) }
    private fun ownerRef(id: String) = users[id].let { o("firstName" to it?.firstName, "lastName" to it?.lastName, "phone" to (it?.phone ?: "")) }
    private fun person(id: String) = o("id" to id) + ownerRef(id)
    private fun sellerRef(id: String) = users[id].let { o("id" to id, "firstName" to it?.firstName, "lastName" to it?.lastName, "identityVerified" to (it?.verified ?: false)) }
    private fun owner(id: String): JsonObject {
        val u = users[id]; val s = storeOf(id)
        return o("id" to id, "firstName" to u?.firstName, "lastName" to u?.lastName, "name" to (s?.name ?: u?.fullName),
            "city" to (s?.city ?: s?.area), "isVerified" to (u?.verified ?: false))
    }
    private fun card(p: Product) = o("id" to p.id, "title" to p.title, "images" to p.images, "refPrice" to p.price, "owner" to owner(p.ownerId),
        "offer" to if (lists.values.any { it.productId == p.id && it.status == "open" }) o("active" to true) else null)
    private fun catJson(c: Category, tree: Boolean): JsonObject = o("id" to c.id, "name" to c.name, "slug" to c.slug, "icon" to c.icon, "description" to c.description,
        "imageUrl" to c.imageUrl, "parentId" to c.parentId, "sortOrder" to c.sortOrder,
        "children" to if (tree) categories.values.filter { it.parentId == c.id }.sortedBy { it.sortOrder }.map { catJson(it, true) } else emptyList<Any>())
    private fun detailJson(p: Product) = o("id" to p.id, "title" to p.title, "description" to p.description, "price" to p.price, "images" to p.images,
        "category" to categories[p.categoryId]?.let { o("id" to it.id, "name" to it.name) },
        "specs" to p.specs.map { o("key" to it.first, "value" to it.second) }, "ownerId" to p.ownerId, "owner" to owner(p.ownerId))
    private fun myProduct(p: Product) = o("id" to p.id, "title" to p.title, "refPrice" to p.price, "status" to p.status, "approval" to p.approval, "images" to p.images)
    private fun storeJson(s: Storefront) = o("id" to s.id, "slug" to s.slug, "name" to s.name, "tagline" to s.tagline, "about" to s.about,
        "area" to s.area, "rules" to s.rules, "phone" to s.phone, "address" to s.address, "city" to s.city, "postalCode" to s.postalCode,
        "logoUrl" to s.logoUrl, "isActive" to s.isActive, "viewCount" to s.viewCount)
    private fun shelf(s: Storefront) = (products.values.filter { it.ownerId == s.ownerId && visible(it) }.map { it to true } +
        s.stocked.mapNotNull { products[it] }.filter { visible(it) }.map { it to false }).map { (p, own) -> o("product" to card(p), "own" to own) }
    private fun productRef(id: String) = products[id].let { o("id" to id, "title" to (it?.title ?: ""), "images" to (it?.images ?: emptyList())) }
    private fun listJson(l: SaleList) = o("id" to l.id, "productId" to l.productId, "sellerId" to l.sellerId, "code" to l.code, "kind" to l.kind,
        "unitPrice" to l.unitPrice, "minQty" to l.minQty, "maxQty" to l.maxQty, "autoConfirm" to l.autoConfirm,
        "bundleSize" to if (l.kind == "bundle") l.slots.sumOf { it.qtyPerBundle } else null, "maxBundles" to l.maxBundles,
        "paymentWindowMinutes" to l.paymentWindowMinutes, "holdDays" to l.holdDays, "deliveryOptions" to l.deliveryOptions, "status" to l.status,
        "notes" to l.notes, "createdAt" to l.createdAt, "updatedAt" to l.updatedAt, "product" to productRef(l.productId), "seller" to sellerRef(l.sellerId),
        "axes" to l.axes.map { o("id" to it.id, "name" to it.name, "mode" to it.mode, "values" to it.values, "position" to it.position) },
        "slots" to l.slots.map { o("id" to it.id, "attrs" to it.attrs, "freeAxes" to it.freeAxes, "qtyPerBundle" to it.qtyPerBundle, "isRandom" to it.isRandom, "position" to it.position) })
    private fun listRow(l: SaleList) = o("id" to l.id, "code" to l.code, "kind" to l.kind, "unitPrice" to l.unitPrice, "status" to l.status, "product" to productRef(l.productId))
    private fun openRow(l: SaleList) = listRow(l) + mapOf("minQty" to l.minQty, "maxQty" to l.maxQty, "totalQty" to totalQty(l),
        "bundleSize" to if (l.kind == "bundle") l.slots.sumOf { it.qtyPerBundle } else null, "seller" to sellerRef(l.sellerId))
    private fun orderJson(x: Order) = o("id" to x.id, "listId" to x.listId, "bundleId" to x.bundleId, "slotId" to x.slotId, "slotIndex" to x.slotIndex,
        "buyerId" to x.buyerId, "chosenAttrs" to x.chosenAttrs, "qty" to x.qty, "unitPrice" to x.unitPrice, "amount" to x.amount, "status" to x.status,
        "orderCode" to x.code, "paymentDeadline" to x.paymentDeadline, "deliveryCode" to x.deliveryCode, "createdAt" to x.createdAt,
        "list" to lists[x.listId]?.let { o("id" to it.id, "code" to it.code, "kind" to it.kind, "product" to productRef(it.productId)) })
    private fun roundJson(l: SaleList, r: Round) = o("id" to r.id, "listId" to r.listId, "seq" to r.seq,
        "status" to if (r.status == "filling" && roundFull(l, r)) "full" else r.status, "completedAt" to r.completedAt, "paymentDeadline" to r.paymentDeadline)
    private fun seats(l: SaleList, r: Round?, viewer: User?) = if (r == null) emptyList() else l.slots.map { s ->
        val units = taken(r, s).sortedBy { it.id.toLong() }.flatMap { x -> List(x.qty) { x } }
        o("slotId" to s.id, "attrs" to s.attrs, "freeAxes" to s.freeAxes, "isRandom" to s.isRandom, "qtyPerBundle" to s.qtyPerBundle,
            "seats" to (0 until s.qtyPerBundle).map { i ->
                val x = units.getOrNull(i); val mine = x != null && x.buyerId == viewer?.id
                o("index" to i, "status" to when { x == null -> "free"; mine -> "mine"; else -> "reserved" }, "name" to x?.let { users[it.buyerId]?.firstName ?: "خریدار" },
                    "orderId" to x?.id.takeIf { mine }, "orderCode" to x?.code.takeIf { mine }, "orderStatus" to x?.status,
                    "paymentDeadline" to x?.paymentDeadline.takeIf { mine }, "deliveryCode" to x?.deliveryCode.takeIf { mine }, "chosenAttrs" to x?.chosenAttrs)
            })
    }
    private fun listDetail(l: SaleList, viewer: User?): JsonObject {
        val r = round(l)
        return o("list" to listJson(l), "progress" to o("totalQty" to totalQty(l), "minQty" to l.minQty, "maxQty" to l.maxQty),
            "mine" to orders.values.filter { it.listId == l.id && it.buyerId == viewer?.id }.map { orderJson(it) },
            "bundle" to r?.let { roundJson(l, it) }, "seats" to seats(l, r?.takeIf { it.status == "filling" }, viewer),
            "completedCount" to rounds.values.count { it.listId == l.id && it.status == "confirmed" })
    }
    private fun postJson(p: Post): JsonObject = when (p.kind) {
        "review" -> o("id" to p.id, "author" to author(p.authorId), "rating" to p.rating, "comment" to p.body, "createdAt" to p.createdAt)
        "answer" -> o("id" to p.id, "body" to p.body, "answerer" to author(p.authorId))
        else -> o("id" to p.id, "body" to p.body, "asker" to author(p.authorId), "createdAt" to p.createdAt,
            "answers" to posts.values.filter { it.kind == "answer" && it.parentId == p.id && it.status == "approved" }.map { postJson(it) })
    }
    private fun rating(reviews: List<Post>) = o("average" to if (reviews.isEmpty()) 0.0 else reviews.map { it.rating }.average(), "count" to reviews.size)
    private fun walletJson(uid: String) = o("balance" to balance(uid), "transactions" to txns.values.filter { it.ownerId == uid }.reversed().map { it.out(TXN) })
    private fun kycJson(k: Doc) = k.out(KYC).let { JsonObject(it.toMap() - "id" - "phoneOwnedConfirmed" - "createdAt" - "updatedAt") } + mapOf(
        "nationalCardImageViewUrl" to fileUrl(k.s("nationalCardImageKey")), "selfieImageViewUrl" to fileUrl(k.s("selfieImageKey")),
        "licenseImageViewUrl" to fileUrl(k.s("licenseImageKey")))
    private fun fileUrl(key: String?) = key?.takeIf { it.isNotBlank() }?.let { "$baseUrl/files/$it" }
    private fun threadJson(t: Doc) = o("id" to t.id, "status" to (t.s("status") ?: "open"),
        "user" to users[t.ownerId]?.let { o("id" to it.id, "firstName" to it.firstName, "lastName" to it.lastName, "phone" to it.phone) },
        "messages" to supportMsgs.values.filter { it.ownerId == t.id }.map { it.out(SUPPORT_MSG) })
    private fun withdrawalJson(w: Doc) = w.out(WITHDRAWAL)
    private fun paymentRow(p: Payment) = o("id" to p.id, "amount" to p.amount, "status" to p.status, "escrowStatus" to p.escrowStatus,
        "purpose" to p.purpose, "provider" to p.provider, "refId" to p.refId, "createdAt" to p.createdAt)

    // ---- order life cycle ----
    private fun confirmSimple(l: SaleList): Int {
        val deadline = Instant.now().plusSeconds(l.paymentWindowMinutes * 60L).toString()
        val rs = live(l).filter { it.status == "reserved" }
        rs.forEach { it.status = "awaiting_payment"; it.paymentDeadline = deadline; notify(it.buyerId, "لیست تأیید شد", "سفارش ${it.code} را تا پایان مهلت پرداخت کن", "lists/${l.id}") }
        l.confirmed = true; l.updatedAt = now()
        return rs.size
    }
    private fun confirmRound(l: SaleList, r: Round): Int {
        val deadline = Instant.now().plusSeconds(l.paymentWindowMinutes * 60L).toString()
        val rs = orders.values.filter { it.bundleId == r.id && it.status == "reserved" }
        rs.forEach { it.status = "awaiting_payment"; it.paymentDeadline = deadline; notify(it.buyerId, "جین کامل شد", "سفارش ${it.code} را تا پایان مهلت پرداخت کن", "lists/${l.id}") }
        r.status = "confirmed"; r.completedAt = now(); r.paymentDeadline = deadline
        if (round(l) == r && (l.maxBundles == null || rounds.values.count { it.listId == l.id && it.status == "confirmed" } < l.maxBundles!!)) newRound(l)
        return rs.size
    }
    private fun newRound(l: SaleList) = Round(nid(), l.id, (round(l)?.seq ?: 0) + 1).also { rounds[it.id] = it }
    private fun paidOrder(x: Order, pay: Payment) {
        x.status = "paid"; x.paidAt = now(); x.deliveryCode = Random.nextInt(10_000, 100_000).toString(); pay.escrowStatus = "held"
        val l = lists[x.listId]!!
        val s = Doc(nid(), l.sellerId); val total = x.amount + x.shippingFee; val f = fee(x.amount)
        listOf("orderId" to x.id, "listId" to l.id, "supplierAmount" to total - f, "platformFee" to f, "supplierPaid" to false, "status" to "pending", "createdAt" to now())
            .forEach { s.set(it.first, it.second) }
        settlements[s.id] = s
        notify(x.buyerId, "پرداخت انجام شد", "کد تحویل سفارش ${x.code}: ${x.deliveryCode}", "lists/${l.id}")
        notify(l.sellerId, "سفارش پرداخت شد", "سفارش ${x.code} پرداخت شد و آماده‌ی ارسال است", "lists/${l.id}")
    }
    private fun cancelOrders(xs: List<Order>, why: String) = xs.forEach {
        it.status = "cancelled"; notify(it.buyerId, "سفارش لغو شد", "سفارش ${it.code}: $why", "lists/${it.listId}")
    }

    // ---- seed ----
    private fun loadSeed() {
        val text = StubServer::class.java.getResource("/seed.json")?.readText() ?: return
        val seed = Json.parseToJsonElement(text).jsonObject
        seed["settings"]?.jsonObject?.let { feeBps = it["platformFeeBps"].str()!!.toInt(); feeMin = it["platformFeeMin"].str()!!.toLong(); feeMax = it["platformFeeMax"].str()!!.toLong() }
        seed["androidRelease"]?.jsonObject?.let { release.put(it, RELEASE) }
        fun cats(arr: JsonElement?, parent: String?) { arr?.jsonArray?.forEachIndexed { i, e ->
            val c = e.jsonObject; val cat = Category(nid(), c["name"].str()!!, c["slug"].str()!!, parent).apply { icon = c["icon"].str(); sortOrder = i }
            categories[cat.id] = cat; cats(c["children"], cat.id)
        } }
        cats(seed["categories"], null)
        fun img(s: String) = if (s.contains("://")) s else { uploads[s] = Upload("image/png", png(s)); "$baseUrl/files/$s" }
        seed["users"]?.jsonArray?.forEach { e ->
            val m = e.jsonObject; val u = newUser(m["phone"].str()!!)
            u.firstName = m["firstName"].str(); u.lastName = m["lastName"].str(); u.bio = m["bio"].str(); u.roles += m["roles"]!!.jsonArray.map { it.str()!! }
            m["kyc"]?.jsonObject?.let { k -> val d = Doc(nid(), u.id); d.put(k, KYC); d.set("status", "approved"); d.set("phoneOwnedConfirmed", true); d.set("createdAt", now()); kycs[d.id] = d; u.verified = true }
            m["storefront"]?.jsonObject?.let { s -> ensureStore(u).let { st -> patchStore(st, s) } }
            m["deliveryPoints"]?.jsonArray?.forEach { p -> val d = Doc(nid(), u.id); d.put(p.jsonObject, POINT); d.set("createdAt", now()); points[d.id] = d }
        }
        val seeded = seed["products"]?.jsonArray?.map { e ->
            val m = e.jsonObject; val owner = users.values.first { it.phone == m["owner"].str() }
            Product(nid(), owner.id).apply {
                title = m["title"].str()!!; description = m["description"].str(); price = m["refPrice"].str()!!.toLong()
                images = m["images"]!!.jsonArray.map { img(it.str()!!) }; categoryId = categories.values.first { it.slug == m["category"].str() }.id
                specs = m["specs"]?.jsonArray?.map { it.jsonObject["key"].str()!! to it.jsonObject["value"].str()!! }.orEmpty()
                isCatalog = m["isCatalog"].str() == "true"; approval = "approved"
            }.also { products[it.id] = it }
        }.orEmpty()
        seed["lists"]?.jsonArray?.forEach { e ->
            val m = e.jsonObject; val p = seeded[m["product"].str()!!.toInt()]
            val l = createList(Req("POST", emptyMap(), emptyMap(), JsonObject(m + ("productId" to JsonPrimitive(p.id))), users[p.ownerId]))
            if (m["publish"].str() == "true") publish(l)
        }
        seed["banners"]?.jsonArray?.forEach { b -> val d = Doc(nid(), ""); d.put(b.jsonObject, BANNER); d.set("imageUrl", img(d.s("imageUrl")!!)); banners[d.id] = d }
        seed["cannedMessages"]?.jsonArray?.forEach { c -> val d = Doc(nid(), ""); d.put(c.jsonObject, CANNED); canned[d.id] = d }
    }
    /** A small solid-colour PNG for a seed image key. */
    private fun png(key: String): ByteArray {
        val img = BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB)
        val g = img.createGraphics(); g.color = Color(Color.HSBtoRGB((key.hashCode() and 0xff) / 255f, 0.45f, 0.9f)); g.fillRect(0, 0, 96, 96); g.dispose()
        return ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
    }
    private fun patchStore(s: Storefront, b: JsonObject) {
        if ((b["name"] ?: b["title"]).str()?.isBlank() == true) bad("نام غرفه لازم است")
        b["slug"].str()?.let { slug ->
            val v = slug.trim().lowercase()
            if (!Regex("^[a-z0-9][a-z0-9-]{2,39}$").matches(v)) bad("نشانی غرفه فقط حروف انگلیسی، عدد و خط تیره (۳ تا ۴۰ حرف)", "INVALID_SLUG")
            if (storefronts.values.any { it !== s && it.slug == v }) conflict("SLUG_TAKEN", "این نشانی قبلاً گرفته شده")
            s.slug = v
        }
        (b["name"] ?: b["title"]).str()?.let { s.name = it.trim() }
        b["tagline"]?.let { s.tagline = it.str() }; (b["about"] ?: b["description"])?.let { s.about = it.str() }; b["area"]?.let { s.area = it.str() }
        b["rules"]?.let { s.rules = it.str() }; b["phone"]?.let { s.phone = it.str() }; b["address"]?.let { s.address = it.str() }
        b["city"]?.let { s.city = it.str() }; b["postalCode"]?.let { s.postalCode = it.str() }; (b["logoUrl"] ?: b["logo"])?.let { s.logoUrl = it.str() }
        (b["isActive"] ?: b["enabled"] ?: b["active"]).str()?.toBooleanStrictOrNull()?.let { s.isActive = it }
    }

    // ---- sale lists ----
    private fun createList(r: Req): SaleList {
        val u = r.seller; val p = product(r.need("productId"))
        val store = storeOf(u.id)
        if (p.ownerId != u.id && !p.isCatalog && store?.stocked?.contains(p.id) != true) forbidden()
        val code = r.need("code").uppercase()
        if (lists.values.any { it.code == code }) conflict("CODE_TAKEN", "این کد لیست قبلاً استفاده شده")
        val kind = r.str("kind") ?: "simple"
        if (kind != "simple" && kind != "bundle") bad("نوع لیست نامعتبر است")
        val l = SaleList(nid(), p.id, u.id, code, kind)
        l.unitPrice = r.long("unitPrice")?.takeIf { it > 0 } ?: bad("قیمت واحد لازم است")
        l.paymentWindowMinutes = r.int("paymentWindowMinutes") ?: 60; l.holdDays = r.int("holdDays") ?: 30
        l.deliveryOptions = (r.body["deliveryOptions"] as? JsonArray)?.let { a -> JsonArray(a.map { e -> val m = e.jsonObject
            val method = m["method"].str()?.takeIf { it in setOf("pickup", "courier_cod", "courier_prepaid", "group_point", "none") } ?: bad("روش تحویل نامعتبر است")
            o("method" to method, "fee" to m["fee"].str()?.toDoubleOrNull()?.toLong(), "pointId" to m["pointId"].str()?.also { if (it !in points) bad("نقطه‌ی تحویل پیدا نشد") }) }) }
        l.notes = r.str("notes"); l.maxBundles = r.int("maxBundles")
        if (kind == "simple") {
            l.minQty = r.int("minQty")?.takeIf { it >= 1 } ?: bad("حداقل تعداد باید دست‌کم ۱ باشد")
            l.maxQty = r.int("maxQty")?.also { if (it < l.minQty!!) bad("سقف نباید از حداقل کمتر باشد") }
            l.autoConfirm = r.bool("autoConfirm") ?: false
        } else {
            val per = r.int("qtyPerCombo") ?: 1
            l.axes = (r.body["axes"] as? JsonArray).orEmpty().mapIndexed { i, a ->
                val m = a.jsonObject
                Axis(nid(), m["name"].str()?.takeIf { it.isNotBlank() } ?: bad("نام محور لازم است"), m["mode"].str() ?: "enumerated",
                    (m["values"] as? JsonArray).orEmpty().mapNotNull { it.str()?.trim()?.takeIf { v -> v.isNotEmpty() } }, i)
            }
            val fixed = l.axes.filter { it.mode != "free" }.onEach { if (it.values.isEmpty()) bad("محور «${it.name}» مقدار ندارد") }
            val combos = fixed.fold(listOf(emptyMap<String, String>())) { acc, a -> acc.flatMap { m -> a.values.map { m + (a.name to it) } } }
            val free = l.axes.filter { it.mode == "free" }.map { it.name }
            val slots = if (fixed.isEmpty() && free.isEmpty()) mutableListOf() else combos.mapTo(mutableListOf()) { Slot(nid(), it.ifEmpty { null }, free, per, false, 0) }
            (r.body["extraRandomSlots"] as? JsonArray).orEmpty().forEach { slots += Slot(nid(), null, free, it.jsonObject["qtyPerBundle"].str()?.toInt() ?: 1, true, 0) }
            if (slots.isEmpty()) bad("جین باید دست‌کم یک ردیف داشته باشد")
            l.slots = slots.mapIndexed { i, s -> Slot(s.id, s.attrs, s.freeAxes, s.qtyPerBundle, s.isRandom, i) }
        }
        lists[l.id] = l
        return l
    }
    private fun publish(l: SaleList) {
        if (l.status != "draft") conflict("NOT_DRAFT", "این لیست پیش‌نویس نیست")
        if (products[l.productId]?.approval != "approved") conflict("PRODUCT_NOT_APPROVED", "کالا هنوز تأیید نشده")
        l.status = "open"; l.updatedAt = now()
        if (l.kind == "bundle" && round(l) == null) newRound(l)
    }
    private fun placeOrder(r: Req, l: SaleList): JsonElement {
        val u = r.me
        if (l.status != "open") conflict("LIST_NOT_OPEN", "این لیست باز نیست")
        if (l.sellerId == u.id) bad("روی لیست خودت نمی‌تونی سفارش بدی", "OWN_LIST")
        val qty = r.int("qty") ?: 1
        if (qty < 1) bad("تعداد باید دست‌کم ۱ باشد")
        val n = orders.values.count { it.listId == l.id } + 1
        val x = Order(nid(), l.id, u.id, qty, l.unitPrice, "${l.code}-$n")
        x.chosenAttrs = r.body.strMap("chosenAttrs")
        if (l.kind == "simple") {
            if (l.maxQty != null && totalQty(l) + qty > l.maxQty!!) conflict("LIST_FULL", "ظرفیت این لیست پر شده")
            if (l.confirmed) { x.status = "awaiting_payment"; x.paymentDeadline = Instant.now().plusSeconds(l.paymentWindowMinutes * 60L).toString() }
        } else {
            // An order on a full round puts the buyer's name down for the next round, which it starts.
            val cur = round(l)?.takeIf { it.status == "filling" } ?: conflict("ROUND_CLOSED", "دور فعالی برای این جین نیست")
            val s = l.slots.firstOrNull { it.id == r.str("slotId") } ?: bad("ردیف جین را انتخاب کن", "SLOT_REQUIRED")
            s.freeAxes.forEach { a -> if (x.chosenAttrs?.get(a).isNullOrBlank()) bad("«$a» را انتخاب کن") }
            val rd = if (roundFull(l, cur) && qty <= s.qtyPerBundle) newRound(l) else cur
            if (taken(rd, s).sumOf { it.qty } + qty > s.qtyPerBundle) conflict("SLOT_FULL", "این ردیف پر شده")
            x.bundleId = rd.id; x.slotId = s.id; x.slotIndex = s.position; x.chosenAttrs = (s.attrs.orEmpty() + x.chosenAttrs.orEmpty()).ifEmpty { null }
        }
        x.deliveryMethod = r.str("deliveryMethod", "method"); x.pointId = r.str("pointId"); x.name = r.str("name"); x.phone = r.str("phone")
        x.addressId = r.str("addressId") ?: addresses.values.firstOrNull { it.ownerId == u.id && it.b("isDefault") == true }?.id
        if (l.kind == "bundle") {
            if (x.name.isNullOrBlank()) bad("نام گیرنده را وارد کن", "NAME_REQUIRED")
            if (x.deliveryMethod == "pickup" && points[x.pointId] == null) bad("نقطه‌ی تحویل را انتخاب کن", "POINT_REQUIRED")
            if (x.deliveryMethod.orEmpty().startsWith("courier") && addresses[x.addressId] == null) bad("نشانی را انتخاب کن", "ADDRESS_REQUIRED")
        }
        l.deliveryOptions?.firstOrNull { it.jsonObject["method"].str() == x.deliveryMethod }?.let { opt ->
            x.shippingFee = opt.jsonObject["fee"].str()?.toDoubleOrNull()?.toLong() ?: points[x.pointId]?.l("fee") ?: 0
        }
        orders[x.id] = x
        notify(l.sellerId, "سفارش تازه", "${u.firstName ?: u.phone} روی لیست ${l.code} سفارش ثبت کرد", "lists/${l.id}")
        if (l.kind == "simple" && !l.confirmed && l.autoConfirm && totalQty(l) >= (l.minQty ?: 1)) confirmSimple(l)
        if (l.kind == "bundle" && roundFull(l, rounds[x.bundleId]!!)) notify(l.sellerId, "جین پر شد", "دور ${rounds[x.bundleId]!!.seq} لیست ${l.code} کامل شد؛ تأییدش کن", "lists/${l.id}")
        return JsonArray(listOf(orderJson(x)))
    }
    private fun listMsgJson(d: Doc) = d.out(LIST_MSG)

    // ---- routes ----
    private fun routes() {
        // Auth and account
        on("POST", "/api/auth/otp/request") { r ->
            val phone = normPhone(r.str("phone"))
            val code = Random.nextInt(10_000, 100_000).toString(); otps[phone] = code
            o("sent" to true, "devCode" to code)
        }
        on("POST", "/api/auth/otp/verify") { r ->
            val phone = normPhone(r.str("phone"))
            if (otps[phone] == null || otps[phone] != latin(r.str("code"))) bad("کد درست نیست", "INVALID_CODE")
            otps.remove(phone)
            val existing = users.values.firstOrNull { it.phone == phone }
            val u = existing ?: newUser(phone).also { nu ->
                val ref = r.str("ref")?.trim().orEmpty()
                val inviter = users.values.firstOrNull { it.refCode.equals(ref, true) && it !== nu } ?: storefronts.values.firstOrNull { it.slug.equals(ref, true) }?.let { users[it.ownerId] }
                if (ref.isNotEmpty() && inviter != null && inviter !== nu) { nu.invitedBy = inviter.id; notify(inviter.id, "دعوت موفق", "یک نفر با کد دعوتت عضو شد") }
            }
            if (u.status == "blocked") throw ApiError(403, "USER_BLOCKED", "حساب کاربری مسدود است")
            issueTokens(u) + mapOf("user" to userJson(u))
        }
        on("POST", "/api/auth/refresh") { r ->
            val uid = refresh.remove(r.str("refreshToken") ?: "") ?: throw ApiError(401, "INVALID_REFRESH", "نشست منقضی شده؛ دوباره وارد شو")
            val u = user(uid); if (u.status == "blocked") throw ApiError(403, "USER_BLOCKED", "حساب کاربری مسدود است")
            issueTokens(u)
        }
        on("POST", "/api/auth/logout") { r ->
            val uid = refresh.remove(r.str("refreshToken") ?: "") ?: r.user?.id
            if (uid != null) revokeAll(uid)
        }
        on("GET", "/api/users/me") { r -> userJson(r.me) }
        on("PUT", "/api/users/me") { r ->
            val u = r.me
            if (r.body.containsKey("firstName")) u.firstName = r.str("firstName")?.trim()
            if (r.body.containsKey("lastName")) u.lastName = r.str("lastName")?.trim()
            if (r.body.containsKey("bio")) u.bio = r.str("bio")?.trim()
            if (r.body.containsKey("email")) u.email = r.str("email")?.trim()?.ifEmpty { null }?.also { if (!it.contains('@')) bad("ایمیل درست نیست") }
            userJson(u)
        }
        val roles: (Req) -> Any? = { r ->
            val u = r.me; val asked = r.strs("roles") ?: r.str("roles", "role")?.split(',')?.map { it.trim() } ?: bad("نقش‌ها لازم است")
            if (asked.any { it !in setOf("buyer", "seller", "admin") }) bad("نقش نامعتبر است")
            val admin = "admin" in u.roles
            u.roles.clear(); u.roles += "buyer"; u.roles += asked.filter { it == "seller" }; if (admin) u.roles += "admin"
            if ("seller" in u.roles) ensureStore(u)
            userJson(u)
        }
        on("POST", "/api/users/me/roles", roles); on("PUT", "/api/users/me/roles", roles)
        on("GET", "/api/referrals/me") { r ->
            val u = r.me; val invited = users.values.filter { it.invitedBy == u.id }
            val ordered = invited.count { i -> orders.values.any { it.buyerId == i.id && it.status != "claimed" } }
            o("code" to u.refCode, "points" to invited.size * 10 + ordered * 50, "joined" to invited.size, "ordered" to ordered, "pointsPerSignup" to 10, "pointsPerOrder" to 50)
        }

        // Home, categories, products
        on("GET", "/api/home") { _ ->
            o("banners" to banners.values.filter { it.b("active") != false }.sortedBy { it.l("position") ?: 0 }
                .map { o("id" to it.id, "title" to (it.s("title") ?: ""), "imageUrl" to (it.s("imageUrl") ?: ""), "linkUrl" to it.s("linkUrl")) },
                "categories" to categories.values.filter { it.parentId == null }.sortedBy { it.sortOrder }.map { catJson(it, true) })
        }
        on("GET", "/api/categories/tree") { _ -> j(categories.values.filter { it.parentId == null }.sortedBy { it.sortOrder }.map { catJson(it, true) }) }
        on("GET", "/api/categories") { _ -> j(categories.values.sortedBy { it.sortOrder }.map { catJson(it, false) }) }
        val saveCat: (Req, Category?) -> JsonElement = { r, old ->
            val a = r.admin
            val parent = r.str("parentId")?.takeIf { it.isNotBlank() }?.also { if (it !in categories || it == old?.id) bad("دسته‌ی والد پیدا نشد") }
            val so = r.int("sortOrder", "position")
            val c = old ?: Category(nid(), r.need("name"), "", parent)
            r.str("name")?.let { c.name = it.trim().ifEmpty { bad("نام دسته لازم است") } }
            c.slug = r.str("slug")?.trim()?.ifEmpty { null } ?: c.slug.ifEmpty { "cat-${c.id}" }
            if (r.body.containsKey("parentId")) c.parentId = parent
            if (r.body.containsKey("icon")) c.icon = r.str("icon"); if (r.body.containsKey("imageUrl")) c.imageUrl = r.str("imageUrl")
            if (r.body.containsKey("description")) c.description = r.str("description")
            c.sortOrder = so ?: c.sortOrder.takeIf { old != null } ?: categories.size
            categories[c.id] = c
            audit(a, if (old == null) "category.create" else "category.update", "category", c.id, c.name)
            catJson(c, true)
        }
        on("POST", "/api/categories") { r -> saveCat(r, null) }
        on("PUT", "/api/categories/{id}") { r -> saveCat(r, categories[r.p("id")] ?: notFound()) }
        on("PATCH", "/api/categories/{id}") { r -> saveCat(r, categories[r.p("id")] ?: notFound()) }
        on("DELETE", "/api/categories/{id}") { r ->
            val a = r.admin; val c = categories[r.p("id")] ?: notFound()
            if (categories.values.any { it.parentId == c.id }) conflict("CATEGORY_IN_USE", "این دسته زیرمجموعه دارد")
            if (products.values.any { it.categoryId == c.id }) conflict("CATEGORY_IN_USE", "کالاهایی در این دسته هستند")
            categories.remove(c.id); audit(a, "category.delete", "category", c.id, c.name)
        }
        on("GET", "/api/products") { r ->
            val q = r.q("q")?.lowercase(); val brand = r.q("brand")
            val cat = r.q("category") ?: r.q("cat")
            val catIds = cat?.let { k -> categories.values.firstOrNull { it.id == k || it.slug == k }?.let { root ->
                generateSequence(setOf(root.id)) { s -> (s + categories.values.filter { it.parentId in s }.map { it.id }).takeIf { it.size > s.size } }.last()
            } ?: emptySet() }
            val min = r.q("minPrice")?.toLongOrNull(); val max = r.q("maxPrice")?.toLongOrNull()
            j(products.values.filter { p -> visible(p) && (q == null || p.title.lowercase().contains(q) || p.description.orEmpty().lowercase().contains(q)) &&
                (catIds == null || p.categoryId in catIds) && (brand == null || p.specs.any { it.second.contains(brand, true) }) &&
                (min == null || p.price >= min) && (max == null || p.price <= max) }.reversed().page(r).map { card(it) })
        }
        val saveProduct: (Req, Product?) -> Product = { r, old ->
            val u = r.seller
            val title = r.str("title")?.trim(); val price = r.long("refPrice", "price", "catalogPrice"); val cat = r.str("categoryId"); val status = r.str("status")
            if ((title ?: old?.title).isNullOrBlank()) bad("عنوان کالا را وارد کن")
            if ((price ?: old?.price ?: 0) <= 0) bad("قیمت مرجع را وارد کن")
            if (cat != null && cat !in categories) bad("دسته‌بندی پیدا نشد")
            if ((cat ?: old?.categoryId) == null) bad("دسته‌بندی لازم است")
            if (status != null && status !in setOf("active", "inactive")) bad("وضعیت نامعتبر است")
            val p = old ?: Product(nid(), u.id)
            title?.let { p.title = it }; price?.let { p.price = it }; cat?.let { p.categoryId = it }; status?.let { p.status = it }
            if (r.body.containsKey("description")) p.description = r.str("description")
            r.strs("images")?.let { p.images = it }
            (r.body["specs"] as? JsonArray)?.let { a ->
                p.specs = a.map { it.jsonObject }.map { (it["key"] ?: it["name"]).str().orEmpty().trim() to it["value"].str().orEmpty().trim() }.filter { it.first.isNotEmpty() }
            }
            if (listOf("title", "description", "refPrice", "price", "catalogPrice", "categoryId", "images", "specs").any { it in r.body }) p.approval = "pending"
            products[p.id] = p; p
        }
        on("POST", "/api/products") { r -> myProduct(saveProduct(r, null)) }
        on("GET", "/api/products/mine/list") { r -> val u = r.me; j(products.values.filter { it.ownerId == u.id }.reversed().map { myProduct(it) }) }
        on("GET", "/api/products/{id}") { r ->
            val p = product(r.p("id"))
            if (!visible(p) && p.ownerId != r.user?.id && r.user?.roles?.contains("admin") != true) notFound()
            detailJson(p)
        }
        val patchProduct: (Req) -> Any? = { r ->
            val p = product(r.p("id")); if (p.ownerId != r.me.id) forbidden(); myProduct(saveProduct(r, p))
        }
        on("PATCH", "/api/products/{id}", patchProduct); on("PUT", "/api/products/{id}", patchProduct)
        on("DELETE", "/api/products/{id}") { r ->
            val p = product(r.p("id")); if (p.ownerId != r.me.id && "admin" !in r.me.roles) forbidden()
            if (lists.values.any { it.productId == p.id && it.status == "open" }) conflict("PRODUCT_IN_USE", "این کالا لیست فروش باز دارد")
            products.remove(p.id); storefronts.values.forEach { it.stocked.remove(p.id) }
        }
        on("GET", "/api/products/{id}/lists") { r -> product(r.p("id")); j(lists.values.filter { it.productId == r.p("id") && it.status == "open" }.map { openRow(it) }) }

        // Reviews, questions, sellers
        on("POST", "/api/reviews") { r ->
            val u = r.me; val p = product(r.need("productId"))
            val rating = r.int("rating", "score") ?: bad("امتیاز لازم است"); if (rating !in 1..5) bad("امتیاز باید بین ۱ تا ۵ باشد")
            val old = posts.values.firstOrNull { it.kind == "review" && it.parentId == p.id && it.authorId == u.id }
            val rv = old ?: Post(nid(), "review", p.id, u.id, "").also { posts[it.id] = it }
            rv.rating = rating; rv.body = r.str("comment", "body", "text")?.trim().orEmpty(); rv.status = "pending"
            postJson(rv)
        }
        on("GET", "/api/reviews/{a}/{b}") { r ->
            val pid = listOf(r.p("b"), r.p("a")).firstOrNull { it in products } ?: notFound()
            val viewer = listOf(r.p("a"), r.p("b")).firstOrNull { it in users } ?: r.user?.id
            val rs = posts.values.filter { it.kind == "review" && it.parentId == pid && (it.status == "approved" || (it.authorId == viewer && it.status == "pending")) }.reversed()
            o("summary" to rating(rs), "reviews" to rs.map { postJson(it) })
        }
        on("POST", "/api/questions") { r ->
            val u = r.me; val p = product(r.need("productId", "title"))
            val body = r.need("body", "text", "question"); if (body.length < 3) bad("سوالت خیلی کوتاهه")
            postJson(Post(nid(), "question", p.id, u.id, body).also { posts[it.id] = it })
        }
        on("POST", "/api/questions/{id}/answer") { r ->
            val u = r.me; val q = posts[r.p("id")]?.takeIf { it.kind == "question" } ?: notFound()
            postJson(Post(nid(), "answer", q.id, u.id, r.need("body", "text", "answer")).also { posts[it.id] = it })
        }
        on("GET", "/api/questions/product/{id}") { r ->
            product(r.p("id"))
            j(posts.values.filter { it.kind == "question" && it.parentId == r.p("id") && (it.status == "approved" || it.authorId == r.user?.id && it.status == "pending") }.reversed().map { postJson(it) })
        }
        on("GET", "/api/sellers/{id}") { r ->
            val u = user(r.p("id")); val ps = products.values.filter { it.ownerId == u.id && visible(it) }
            o("seller" to o("id" to u.id, "firstName" to u.firstName, "lastName" to u.lastName, "bio" to u.bio, "roles" to u.roles.toList(), "identityVerified" to u.verified),
                "rating" to rating(posts.values.filter { it.kind == "review" && it.status == "approved" && products[it.parentId]?.ownerId == u.id }),
                "products" to ps.reversed().map { card(it) })
        }

        // Storefronts
        on("GET", "/api/storefronts/mine") { r -> val s = ensureStore(r.seller); o("storefront" to storeJson(s), "stocked" to shelf(s)) }
        on("PATCH", "/api/storefronts/mine") { r -> val s = ensureStore(r.seller); patchStore(s, r.body); o("storefront" to storeJson(s), "stocked" to shelf(s)) }
        on("GET", "/api/storefronts/mine/stockable") { r ->
            val s = ensureStore(r.seller); val q = r.q("q")
            j(products.values.filter { visible(it) && it.isCatalog && it.ownerId != s.ownerId && it.id !in s.stocked && (q == null || it.title.contains(q, true)) }.take(200).map { card(it) })
        }
        on("POST", "/api/storefronts/mine/items") { r ->
            val s = ensureStore(r.seller); val p = product(r.need("itemId", "productId"))
            if (!visible(p) || !p.isCatalog || p.ownerId == s.ownerId) bad("این کالا قابل افزودن به غرفه نیست", "NOT_STOCKABLE")
            s.stocked += p.id; o("product" to card(p), "own" to false)
        }
        on("DELETE", "/api/storefronts/mine/items/{id}") { r -> ensureStore(r.seller).stocked.remove(r.p("id")) }
        on("GET", "/api/storefronts/consent/{id}") { r ->
            val s = findStore(r.p("id")) ?: notFound(); val rules = s.rules?.takeIf { it.isNotBlank() }
            o("rules" to rules, "needsConsent" to (rules != null && r.user?.id !in s.consents))
        }
        on("POST", "/api/storefronts/consent/{id}") { r -> val s = findStore(r.p("id")) ?: notFound(); s.consents += r.me.id; o("rules" to s.rules, "needsConsent" to false) }
        on("GET", "/api/storefronts/{id}") { r ->
            val s = findStore(r.p("id"))?.takeIf { it.isActive } ?: notFound(); val u = users[s.ownerId]
            if (r.user?.id != s.ownerId) s.viewCount++
            o("storefront" to storeJson(s), "owner" to o("id" to s.ownerId, "name" to (u?.fullName ?: s.name), "city" to (s.city ?: s.area), "verified" to (u?.verified ?: false)),
                "shelf" to shelf(s))
        }

        // Sale lists
        on("POST", "/api/lists") { r -> listJson(createList(r)) }
        on("GET", "/api/lists") { r ->
            val q = r.q("q")
            j(lists.values.filter { l -> l.status == "open" && (q == null || l.code.contains(q, true) || products[l.productId]?.title?.contains(q, true) == true) }.reversed().map { openRow(it) })
        }
        on("GET", "/api/lists/mine/list") { r -> val u = r.me; j(lists.values.filter { it.sellerId == u.id }.reversed().map { listRow(it) }) }
        on("GET", "/api/lists/orders/mine") { r -> val u = r.me; j(orders.values.filter { it.buyerId == u.id && it.status != "claimed" }.reversed().map { orderJson(it) }) }
        on("POST", "/api/lists/orders/{id}/deliver") { r ->
            val x = orders[r.p("id")] ?: notFound(); val l = ownList(r, x.listId)
            if (x.status != "paid") conflict("NOT_PAID", "این سفارش هنوز پرداخت نشده")
            if (r.need("code").trim() != x.deliveryCode) bad("کد تحویل درست نیست", "INVALID_CODE")
            x.status = "delivered"
            settlements.values.firstOrNull { it.s("orderId") == x.id && it.s("status") == "pending" }?.let { s ->
                s.set("status", "paid"); s.set("supplierPaid", true); txn(l.sellerId, "payout", s.l("supplierAmount")!!, "تسویه‌ی سفارش ${x.code}")
            }
            payments.values.filter { it.orderId == x.id && it.status == "paid" }.forEach { it.escrowStatus = "released" }
            notify(x.buyerId, "سفارش تحویل شد", "سفارش ${x.code} تحویل داده شد", "lists/${l.id}")
        }
        on("POST", "/api/lists/orders/{id}/cancel") { r ->
            val x = orders[r.p("id")] ?: notFound(); val u = r.me; val l = list(x.listId)
            if (x.buyerId != u.id && l.sellerId != u.id) forbidden()
            if (x.status !in setOf("reserved", "awaiting_payment")) conflict("NOT_CANCELLABLE", "این سفارش قابل لغو نیست")
            x.status = "cancelled"; notify(if (u.id == x.buyerId) l.sellerId else x.buyerId, "سفارش لغو شد", "سفارش ${x.code} لغو شد", "lists/${l.id}")
        }
        on("POST", "/api/lists/orders/{id}/dispute") { r ->
            val x = orders[r.p("id")] ?: notFound(); val u = r.me
            if (x.buyerId != u.id) forbidden(); if (x.status !in setOf("paid", "delivered")) conflict("NOT_DISPUTABLE", "برای این سفارش نمی‌شود شکایت ثبت کرد")
            if (disputes.values.any { it.s("participationId") == x.id && it.s("status") == "open" }) conflict("DISPUTE_OPEN", "شکایت باز برای این سفارش هست")
            val d = Doc(nid(), u.id)
            listOf("participationId" to x.id, "openerId" to u.id, "reason" to r.need("reason"), "status" to "open", "createdAt" to now(), "updatedAt" to now()).forEach { d.set(it.first, it.second) }
            disputes[d.id] = d; d.out(DISPUTE)
        }
        on("GET", "/api/lists/{id}") { r -> val l = list(r.p("id")); if (l.status == "draft" && l.sellerId != r.user?.id) notFound(); listDetail(l, r.user) }
        on("POST", "/api/lists/{id}/publish") { r -> val l = ownList(r, r.p("id")); publish(l); listJson(l) }
        on("POST", "/api/lists/{id}/confirm") { r ->
            val l = ownList(r, r.p("id"))
            if (l.status != "open") conflict("LIST_NOT_OPEN", "این لیست باز نیست")
            val n = if (l.kind == "bundle") {
                val rd = rounds.values.filter { it.listId == l.id && it.status == "filling" && roundFull(l, it) }.minByOrNull { it.seq }
                    ?: conflict("MIN_NOT_REACHED", "هنوز به حداقل نرسیده")
                confirmRound(l, rd)
            } else {
                if (totalQty(l) < (l.minQty ?: 1)) conflict("MIN_NOT_REACHED", "هنوز به حداقل نرسیده")
                confirmSimple(l)
            }
            o("ok" to true, "confirmedCount" to n)
        }
        val closeList: (Req, Boolean) -> Any? = { r, asAdmin ->
            val l = if (asAdmin) list(r.p("id")).also { r.admin } else ownList(r, r.p("id"))
            if (l.status == "closed") conflict("ALREADY_CLOSED", "این لیست قبلاً بسته شده")
            l.status = "closed"; l.updatedAt = now()
            cancelOrders(orders.values.filter { it.listId == l.id && it.status == "reserved" }, "لیست ${l.code} بسته شد")
            if (asAdmin) audit(r.me, "list.close", "list", l.id, l.code)
            listJson(l)
        }
        on("POST", "/api/lists/{id}/close") { r -> closeList(r, false) }
        on("POST", "/api/admin/lists/{id}/close") { r -> closeList(r, true) }
        on("POST", "/api/lists/{id}/orders") { r -> placeOrder(r, list(r.p("id"))) }
        on("GET", "/api/lists/{id}/orders") { r ->
            val l = ownList(r, r.p("id")); val hold = l.holdDays * 86_400L
            j(orders.values.filter { it.listId == l.id && it.status in setOf("paid", "delivered") }.map { x ->
                val b = users[x.buyerId]
                o("id" to x.id, "orderCode" to x.code, "qty" to x.qty, "amount" to x.amount, "shippingFee" to x.shippingFee, "status" to x.status,
                    "deliveryMethod" to x.deliveryMethod, "chosenAttrs" to x.chosenAttrs, "paidAt" to x.paidAt, "name" to x.name, "phone" to x.phone,
                    "holdExpired" to (x.paidAt?.let { Instant.parse(it).plusSeconds(hold) < Instant.now() } ?: false),
                    "buyer" to o("id" to x.buyerId, "firstName" to b?.firstName, "lastName" to b?.lastName, "phone" to (b?.phone ?: "")),
                    "address" to addresses[x.addressId]?.out(ADDRESS), "point" to points[x.pointId]?.let { o("title" to it.s("title"), "address" to it.s("address")) })
            })
        }
        on("GET", "/api/lists/{id}/messages") { r ->
            val l = list(r.p("id")); val u = r.me
            val buyer = if (u.id == l.sellerId) r.q("buyerId") else u.id
            val ms = listMsgs.values.filter { it.s("listId") == l.id && (buyer == null || it.s("buyerId") == buyer) }
            ms.forEach { it.set(if (u.id == l.sellerId) "readBySeller" else "readByBuyer", true) }
            j(ms.map { listMsgJson(it) })
        }
        on("POST", "/api/lists/{id}/messages") { r ->
            val l = list(r.p("id")); val u = r.me; val fromSeller = u.id == l.sellerId
            val buyer = if (fromSeller) r.str("buyerId")?.takeIf { it in users } ?: bad("گیرنده را انتخاب کن") else u.id
            val c = r.str("cannedMessageId")?.let { canned[it] ?: bad("پیام آماده پیدا نشد") }
            val text = listOfNotNull(c?.s("text"), r.str("body")?.trim()?.ifEmpty { null }, r.str("value")?.trim()?.ifEmpty { null }).joinToString(" ")
            if (text.isBlank()) bad("پیام خالی است")
            val d = Doc(nid(), u.id)
            listOf("listId" to l.id, "buyerId" to buyer, "fromSeller" to fromSeller, "body" to text, "cannedMessageId" to c?.id, "flagged" to CONTACT.containsMatchIn(text),
                "readByBuyer" to !fromSeller, "readBySeller" to fromSeller, "createdAt" to now()).forEach { d.set(it.first, it.second) }
            listMsgs[d.id] = d
            notify(if (fromSeller) buyer else l.sellerId, "پیام تازه", "پیام تازه درباره‌ی لیست ${l.code}", "lists/${l.id}")
            listMsgJson(d)
        }
        on("GET", "/api/lists/{id}/messages/threads") { r ->
            val l = ownList(r, r.p("id"))
            j(listMsgs.values.filter { it.s("listId") == l.id }.groupBy { it.s("buyerId")!! }.map { (b, ms) ->
                val last = ms.last()
                o("buyerId" to b, "buyerName" to (users[b]?.fullName?.ifBlank { null } ?: users[b]?.phone ?: ""), "lastMessage" to (last.s("body") ?: ""),
                    "lastAt" to (last.s("createdAt") ?: ""), "unreadCount" to ms.count { it.b("readBySeller") == false })
            }.sortedByDescending { it["lastAt"].str() })
        }
        on("POST", "/api/lists/{id}/bundles/{b}/confirm") { r ->
            val l = ownList(r, r.p("id")); val rd = rounds[r.p("b")]?.takeIf { it.listId == l.id } ?: notFound()
            if (rd.status != "filling") conflict("ROUND_CLOSED", "این دور بسته شده")
            if (!roundFull(l, rd)) conflict("BUNDLE_NOT_FULL", "جین هنوز کامل نشده")
            o("ok" to true, "confirmedCount" to confirmRound(l, rd))
        }
        on("POST", "/api/lists/{id}/bundles/{b}/complete-by-seller") { r ->
            val l = ownList(r, r.p("id")); val rd = rounds[r.p("b")]?.takeIf { it.listId == l.id } ?: notFound()
            if (rd.status != "filling") conflict("ROUND_CLOSED", "این دور بسته شده")
            val claimed = l.slots.mapNotNull { s ->
                val free = s.qtyPerBundle - taken(rd, s).sumOf { it.qty }
                if (free <= 0) null else {
                    val x = Order(nid(), l.id, l.sellerId, free, 0, "${l.code}-${orders.values.count { it.listId == l.id } + 1}")
                    x.bundleId = rd.id; x.slotId = s.id; x.slotIndex = s.position; x.chosenAttrs = s.attrs; x.status = "claimed"; orders[x.id] = x
                    o("quantity" to free, "attributes" to s.attrs)
                }
            }
            confirmRound(l, rd)
            o("ok" to true, "claimed" to claimed)
        }
        on("POST", "/api/lists/{id}/bundles/{b}/cancel") { r ->
            val l = ownList(r, r.p("id")); val rd = rounds[r.p("b")]?.takeIf { it.listId == l.id } ?: notFound()
            if (rd.status != "filling") conflict("ROUND_CLOSED", "این دور بسته شده")
            val xs = orders.values.filter { it.bundleId == rd.id && it.status in setOf("reserved", "awaiting_payment") }
            cancelOrders(xs, "این دور جین لغو شد؛ می‌تونی برای دور بعد اسم بذاری")
            rd.status = "cancelled"; rd.completedAt = now(); if (round(l) == rd) newRound(l)
            o("ok" to true, "cancelledCount" to xs.map { it.buyerId }.distinct().size)
        }
        on("GET", "/api/canned-messages") { r ->
            r.me; val aud = r.q("audience")
            j(canned.values.filter { it.b("active") != false && (aud == null || it.s("audience") == aud) }.sortedBy { it.l("position") ?: 0 }
                .map { o("id" to it.id, "text" to (it.s("text") ?: ""), "inputType" to (it.s("inputType") ?: "none"), "options" to it.f["options"]) })
        }

        // Payments and wallet
        on("GET", "/api/payments/wallet") { r -> walletJson(r.me.id) }
        on("GET", "/api/payments/wallet/withdrawals") { r -> val u = r.me; j(withdrawals.values.filter { it.ownerId == u.id }.reversed().map { withdrawalJson(it) }) }
        on("GET", "/api/payments/history") { r -> val u = r.me; j(payments.values.filter { it.userId == u.id }.reversed().map { paymentRow(it) }) }
        on("POST", "/api/payments/wallet/topup") { r ->
            val u = r.me; val amount = r.long("amount") ?: bad("مبلغ لازم است")
            if (amount < 50_000) bad("مبلغ شارژ باید حداقل ۵٬۰۰۰ تومان باشه", "MIN_AMOUNT")
            val p = Payment(nid(), u.id, "topup", null, amount, "gateway").also { payments[it.id] = it }
            o("redirectUrl" to "$baseUrl/pay/${p.id}", "authority" to p.authority, "amount" to amount, "paid" to false, "orderId" to null)
        }
        on("POST", "/api/payments/wallet/withdraw") { r ->
            val u = r.me; val amount = r.long("amount") ?: bad("مبلغ لازم است"); val k = kycOf(u.id)
            if (k?.s("status") != "approved") throw ApiError(403, "NOT_VERIFIED", "برای برداشت اول احراز هویت کن")
            val iban = k.s("iban")?.takeIf { it.isNotBlank() } ?: bad("شماره شبا ثبت نشده", "NO_IBAN")
            if (amount < 100_000) bad("حداقل مبلغ برداشت ۱۰٬۰۰۰ تومان است", "MIN_AMOUNT")
            if (amount > balance(u.id)) bad("مبلغ از موجودی کیف پولت بیشتره", "INSUFFICIENT_BALANCE")
            val w = Doc(nid(), u.id)
            listOf("amount" to amount, "status" to "pending", "iban" to iban, "bankAccountName" to k.s("bankAccountName"), "createdAt" to now()).forEach { w.set(it.first, it.second) }
            withdrawals[w.id] = w; txn(u.id, "withdraw", -amount, "درخواست برداشت ${w.id}")
            withdrawalJson(w)
        }
        on("POST", "/api/payments/order/{orderId}") { r ->
            val u = r.me; val x = orders[r.p("orderId")] ?: notFound()
            if (x.buyerId != u.id) forbidden()
            if (x.status != "awaiting_payment") conflict("NOT_PAYABLE", if (x.status == "paid") "این سفارش قبلاً پرداخت شده" else "این سفارش قابل پرداخت نیست")
            val total = x.amount + x.shippingFee
            if (r.str("method", "provider") == "wallet") {
                if (balance(u.id) < total) bad("موجودی کیف پول کافی نیست", "INSUFFICIENT_BALANCE")
                val p = Payment(nid(), u.id, "order", x.id, total, "wallet").also { payments[it.id] = it }
                txn(u.id, "hold", -total, "پرداخت سفارش ${x.code}"); p.status = "paid"; p.refId = "W${p.id}"; paidOrder(x, p)
                o("redirectUrl" to null, "authority" to null, "amount" to total, "paid" to true, "orderId" to x.id)
            } else {
                val p = payments.values.lastOrNull { it.orderId == x.id && it.status == "pending" } ?: Payment(nid(), u.id, "order", x.id, total, "gateway").also { payments[it.id] = it }
                o("redirectUrl" to "$baseUrl/pay/${p.id}", "authority" to p.authority, "amount" to total, "paid" to false, "orderId" to x.id)
            }
        }

        // Addresses
        on("GET", "/api/addresses") { r -> val u = r.me; j(addresses.values.filter { it.ownerId == u.id }.map { it.out(ADDRESS) }) }
        val saveAddress: (Req, Doc?) -> JsonElement = { r, old ->
            val u = r.me; val d = old?.copy() ?: Doc(nid(), u.id)
            d.put(r.body, ADDRESS)
            listOf("title", "fullName", "phone", "province", "city", "line").forEach { if (d.s(it).isNullOrBlank()) bad("«$it» لازم است") }
            val mine = addresses.values.filter { it.ownerId == u.id && it.id != d.id }
            if (mine.none { it.b("isDefault") == true }) d.set("isDefault", true)
            if (d.b("isDefault") == true) mine.forEach { it.set("isDefault", false) }
            addresses[d.id] = d; d.out(ADDRESS)
        }
        on("POST", "/api/addresses") { r -> saveAddress(r, null) }
        on("PUT", "/api/addresses/{id}") { r -> saveAddress(r, addresses[r.p("id")]?.takeIf { it.ownerId == r.me.id } ?: notFound()) }
        on("DELETE", "/api/addresses/{id}") { r ->
            val d = addresses[r.p("id")]?.takeIf { it.ownerId == r.me.id } ?: notFound(); addresses.remove(d.id)
            if (d.b("isDefault") == true) addresses.values.firstOrNull { it.ownerId == d.ownerId }?.set("isDefault", true)
        }

        // Delivery points
        on("GET", "/api/delivery-points/mine") { r -> val u = r.me; j(points.values.filter { it.ownerId == u.id }.map { it.out(POINT) }) }
        on("GET", "/api/delivery-points/group") { _ -> j(points.values.map { it.out(POINT) }) }
        on("GET", "/api/delivery-points/seller/{id}") { r -> j(points.values.filter { it.ownerId == r.p("id") }.map { it.out(POINT) }) }
        val savePoint: (Req, Doc?) -> JsonElement = { r, old ->
            val u = r.seller; val d = old?.copy() ?: Doc(nid(), u.id).also { it.set("createdAt", now()) }
            d.put(r.body, POINT); d.set("updatedAt", now())
            if (d.s("title").isNullOrBlank() || d.s("address").isNullOrBlank()) bad("نام و آدرس نقطه لازم است")
            if ((d.l("fee") ?: 0) < 0) bad("هزینه نمی‌تواند منفی باشد")
            points[d.id] = d; d.out(POINT)
        }
        on("POST", "/api/delivery-points") { r -> savePoint(r, null) }
        on("PUT", "/api/delivery-points/{id}") { r -> savePoint(r, points[r.p("id")]?.takeIf { it.ownerId == r.me.id } ?: notFound()) }
        on("DELETE", "/api/delivery-points/{id}") { r -> points[r.p("id")]?.takeIf { it.ownerId == r.me.id } ?: notFound(); points.remove(r.p("id")) }

        // Notifications
        on("GET", "/api/notifications") { r -> val u = r.me; j(notes.values.filter { it.ownerId == u.id }.reversed().map { it.out(NOTE) }) }
        on("POST", "/api/notifications/read-all") { r -> val u = r.me; notes.values.filter { it.ownerId == u.id }.forEach { it.set("isRead", true) } }
        on("POST", "/api/notifications/{id}/read") { r -> (notes[r.p("id")]?.takeIf { it.ownerId == r.me.id } ?: notFound()).set("isRead", true) }

        // Support
        fun threadOf(u: User) = threads.values.firstOrNull { it.ownerId == u.id } ?: Doc(nid(), u.id).also { it.set("status", "open"); threads[it.id] = it }
        fun supportMsg(t: Doc, sender: User, fromSupport: Boolean, r: Req): JsonElement {
            val key = r.str("attachmentKey", "attachment", "fileKey", "photoKey", "imageKey", "key")?.takeIf { it.isNotBlank() }
            if (key != null && uploads[key]?.bytes?.isNotEmpty() != true) bad("تصویر بارگذاری نشده", "UPLOAD_MISSING")
            val text = r.str("text", "message", "body", "subject")?.trim()?.ifEmpty { null }
            if (text == null && key == null) bad("پیام خالی است")
            val m = Doc(nid(), t.id)
            listOf("text" to text, "imageUrl" to fileUrl(key), "fromSupport" to fromSupport, "senderId" to sender.id, "createdAt" to now(), "read" to false).forEach { m.set(it.first, it.second) }
            supportMsgs[m.id] = m; t.set("status", "open"); t.set("lastAt", now())
            if (fromSupport) notify(t.ownerId, "پاسخ پشتیبانی", text ?: "تصویر", "support")
            return m.out(SUPPORT_MSG)
        }
        on("GET", "/api/support/thread") { r -> threadJson(threadOf(r.me)) }
        on("POST", "/api/support/messages") { r -> val u = r.me; supportMsg(threadOf(u), u, false, r) }
        on("GET", "/api/support/unread") { r ->
            val t = threads.values.firstOrNull { it.ownerId == r.me.id }
            o("count" to supportMsgs.values.count { it.ownerId == t?.id && it.b("fromSupport") == true && it.b("read") == false })
        }
        on("POST", "/api/support/read") { r ->
            val t = threads.values.firstOrNull { it.ownerId == r.me.id }
            supportMsgs.values.filter { it.ownerId == t?.id && it.b("fromSupport") == true }.forEach { it.set("read", true) }
        }
        on("GET", "/api/support/admin/threads") { r ->
            r.admin
            j(threads.values.sortedByDescending { it.s("lastAt") ?: "" }.map { t ->
                val ms = supportMsgs.values.filter { it.ownerId == t.id }; val u = users[t.ownerId]
                o("id" to t.id, "status" to (t.s("status") ?: "open"), "userId" to t.ownerId, "userName" to (u?.fullName?.ifBlank { null } ?: u?.phone),
                    "userPhone" to u?.phone, "lastMessage" to (ms.lastOrNull()?.let { it.s("text") ?: "🖼" } ?: ""), "lastAt" to ms.lastOrNull()?.s("createdAt"),
                    "unreadCount" to ms.count { it.b("fromSupport") == false && it.b("read") == false })
            })
        }
        on("GET", "/api/support/admin/threads/{id}") { r ->
            r.admin; val t = threads[r.p("id")] ?: notFound()
            supportMsgs.values.filter { it.ownerId == t.id && it.b("fromSupport") == false }.forEach { it.set("read", true) }
            threadJson(t)
        }
        on("POST", "/api/support/admin/threads/{id}/messages") { r -> val a = r.admin; supportMsg(threads[r.p("id")] ?: notFound(), a, true, r) }
        on("POST", "/api/support/admin/threads/{id}/status") { r ->
            val a = r.admin; val t = threads[r.p("id")] ?: notFound(); val s = r.need("status")
            if (s !in setOf("open", "closed")) bad("وضعیت نامعتبر است"); t.set("status", s); audit(a, "support.status", "thread", t.id, s); threadJson(t)
        }

        // KYC
        on("GET", "/api/kyc") { r -> kycJson(kycOf(r.me.id) ?: throw ApiError(404, "KYC_NOT_FOUND", "هنوز مدارکی ثبت نکردی")) }
        on("POST", "/api/kyc") { r ->
            val u = r.me; val old = kycOf(u.id)
            if (old?.s("status") == "approved") conflict("ALREADY_VERIFIED", "احراز هویتت قبلاً تأیید شده")
            val d = old?.copy() ?: Doc(nid(), u.id).also { it.set("createdAt", now()) }
            r.need("legalName")
            if (!Regex("^\\d{10}$").matches(r.need("nationalId"))) bad("کد ملی باید ۱۰ رقم باشد")
            val iban = r.need("iban").uppercase().replace(" ", "").let { if (it.startsWith("IR")) it else "IR$it" }
            if (!Regex("^IR\\d{24}$").matches(iban)) bad("شماره شبا درست نیست")
            listOf("nationalCardImageKey", "selfieImageKey").forEach { if (uploads[r.need(it)] == null) bad("تصویر مدرک بارگذاری نشده", "UPLOAD_MISSING") }
            if (r.bool("phoneOwnedConfirmed") != true) bad("مالکیت شماره موبایل را تأیید کن")
            d.put(r.body, KYC); d.set("iban", iban); d.set("status", "pending"); d.set("rejectionReason", null); d.set("updatedAt", now())
            kycs[d.id] = d; kycJson(d)
        }

        // Uploads
        listOf("products", "support", "kyc").forEach { folder ->
            on("POST", "/api/$folder/uploads/presign") { r ->
                r.me; val type = r.str("contentType", "fileName") ?: "image/jpeg"
                val ext = mapOf("image/png" to "png", "image/jpeg" to "jpg", "image/jpg" to "jpg", "image/webp" to "webp", "application/pdf" to "pdf")[type.lowercase()] ?: "bin"
                val key = "$folder/${nid()}${randomToken().take(6)}.$ext"; uploads[key] = Upload(type, ByteArray(0))
                o("uploadUrl" to "$baseUrl/files/$key", "publicUrl" to "$baseUrl/files/$key", "key" to key)
            }
        }

        // Settings
        on("GET", "/api/settings/android-release") { _ -> JsonObject(release.out(RELEASE) - "id") }
        on("PUT", "/api/settings/android-release") { r ->
            val a = r.admin
            listOf("latestVersionCode", "minVersionCode").forEach { if ((r.int(it) ?: bad("«$it» لازم است")) < 1) bad("«$it» نامعتبر است") }
            if (r.int("minVersionCode")!! > r.int("latestVersionCode")!!) bad("حداقل نسخه از آخرین نسخه بیشتر است")
            release.put(r.body, RELEASE); audit(a, "settings.release", "settings", null, release.s("latestVersionName"))
            JsonObject(release.out(RELEASE) - "id")
        }
        on("GET", "/api/admin/settings") { r -> r.admin; o("platformFeeBps" to feeBps, "platformFeeMin" to feeMin, "platformFeeMax" to feeMax) }
        on("PUT", "/api/admin/settings") { r ->
            val a = r.admin
            val bps = r.int("platformFeeBps", "percentBps", "feeBasisPoints"); val min = r.long("platformFeeMin", "minFee"); val max = r.long("platformFeeMax", "maxFee")
            if (bps != null && bps !in 0..10_000) bad("کارمزد باید بین ۰ تا ۱۰۰۰۰ باشد")
            if ((min ?: 0) < 0 || (max ?: 0) < 0) bad("کارمزد نمی‌تواند منفی باشد")
            bps?.let { feeBps = it }; min?.let { feeMin = it }; max?.let { feeMax = it }
            audit(a, "settings.fees", "settings", null, "$feeBps/$feeMin/$feeMax")
            o("platformFeeBps" to feeBps, "platformFeeMin" to feeMin, "platformFeeMax" to feeMax)
        }

        // Admin: overview and moderation
        on("GET", "/api/admin/stats") { r ->
            r.admin
            o("users" to users.size, "products" to products.size, "lists" to lists.size, "listsByStatus" to lists.values.groupingBy { it.status }.eachCount(),
                "gmv" to orders.values.filter { it.paidAt != null && it.status in setOf("paid", "delivered") }.sumOf { it.amount })
        }
        on("GET", "/api/admin/moderation") { r ->
            r.admin; val pending = posts.values.filter { it.status == "pending" }
            o("reviews" to pending.filter { it.kind == "review" }.map { o("id" to it.id, "score" to it.rating, "comment" to it.body, "author" to author(it.authorId)) },
                "questions" to pending.filter { it.kind == "question" }.map { o("id" to it.id, "body" to it.body, "product" to o("title" to (products[it.parentId]?.title ?: "")), "asker" to author(it.authorId)) },
                "answers" to pending.filter { it.kind == "answer" }.map { o("id" to it.id, "body" to it.body, "answerer" to author(it.authorId)) })
        }
        on("POST", "/api/admin/moderation/{kind}/{id}/{action}") { r ->
            val a = r.admin; val p = posts[r.p("id")]?.takeIf { it.kind == r.p("kind") } ?: notFound()
            p.status = when (r.p("action")) { "approve", "approved", "accept", "publish" -> "approved"; "reject", "rejected", "hide", "delete", "remove" -> "rejected"; else -> bad("عملیات نامعتبر است") }
            audit(a, if (p.status == "approved") "moderation.approve" else "moderation.reject", p.kind, p.id)
            if (p.status == "approved" && p.kind == "answer") posts[p.parentId]?.let { q -> notify(q.authorId, "پاسخ تازه", "به سوالت پاسخ داده شد", "product/${q.parentId}") }
        }
        on("GET", "/api/admin/products") { r ->
            r.admin
            j(products.values.reversed().map { p -> o("id" to p.id, "title" to p.title, "refPrice" to p.price, "status" to p.status, "approval" to p.approval,
                "isCatalog" to p.isCatalog, "owner" to ownerRef(p.ownerId), "category" to categories[p.categoryId]?.let { o("id" to it.id, "name" to it.name) }) })
        }
        on("POST", "/api/admin/products/{id}/approval") { r ->
            val a = r.admin; val p = product(r.p("id")); val d = r.need("decision", "status", "approval")
            if (d !in setOf("approved", "rejected", "pending")) bad("تصمیم نامعتبر است")
            p.approval = d; audit(a, "product.$d", "product", p.id, p.title)
            notify(p.ownerId, if (d == "approved") "کالا تأیید شد" else "کالا رد شد", p.title, "product/${p.id}")
        }
        on("POST", "/api/admin/products/{id}/catalog") { r ->
            val a = r.admin; val p = product(r.p("id")); p.isCatalog = r.bool("isCatalog", "enabled") ?: bad("«isCatalog» لازم است")
            audit(a, if (p.isCatalog) "product.promote" else "product.demote", "product", p.id, p.isCatalog.toString())
        }

        // Admin: users
        fun adminUser(u: User) = o("id" to u.id, "phone" to u.phone, "firstName" to u.firstName, "lastName" to u.lastName, "roles" to u.roles.toList(), "status" to u.status)
        on("GET", "/api/admin/users") { r -> r.admin; val q = r.q("q"); j(users.values.filter { q == null || it.phone.contains(q) || it.fullName.contains(q) }.map { adminUser(it) }) }
        on("POST", "/api/admin/users") { r ->
            val a = r.admin; val phone = normPhone(r.str("phone"))
            if (users.values.any { it.phone == phone }) conflict("PHONE_TAKEN", "این شماره قبلاً ثبت شده")
            val u = newUser(phone); u.firstName = r.str("firstName"); u.lastName = r.str("lastName")
            r.strs("roles")?.forEach { if (it !in setOf("buyer", "seller", "admin")) bad("نقش نامعتبر است"); u.roles += it }
            if ("seller" in u.roles) ensureStore(u)
            audit(a, "user.create", "user", u.id, phone); adminUser(u)
        }
        on("POST", "/api/admin/users/{id}/{action}") { r ->
            val a = r.admin; val u = user(r.p("id"))
            when (r.p("action")) {
                "block" -> { if (u.id == a.id) bad("نمی‌تونی خودت را مسدود کنی"); u.status = "blocked"; revokeAll(u.id) }
                "unblock" -> u.status = "active"
                else -> bad("عملیات نامعتبر است")
            }
            audit(a, "user.${r.p("action")}", "user", u.id, u.phone); adminUser(u)
        }

        // Admin: money
        on("GET", "/api/admin/withdrawals") { r ->
            r.admin; val st = r.q("status")
            j(withdrawals.values.filter { st == null || it.s("status") == st }.reversed().map { w -> val u = users[w.ownerId]
                withdrawalJson(w) + mapOf("userId" to w.ownerId, "userPhone" to u?.phone, "userFirstName" to u?.firstName, "userLastName" to u?.lastName) })
        }
        on("POST", "/api/admin/withdrawals/{id}/pay") { r ->
            val a = r.admin; val w = withdrawals[r.p("id")] ?: notFound()
            if (w.s("status") != "pending") conflict("NOT_PENDING", "این درخواست قبلاً بررسی شده")
            w.set("status", "paid"); w.set("refId", r.str("refId")?.ifBlank { null } ?: "P${w.id}"); w.set("processedAt", now())
            notify(w.ownerId, "برداشت پرداخت شد", "مبلغ ${w.l("amount")} ریال به حسابت واریز شد", "wallet"); audit(a, "withdrawal.pay", "withdrawal", w.id, w.s("refId"))
            withdrawalJson(w)
        }
        on("POST", "/api/admin/withdrawals/{id}/reject") { r ->
            val a = r.admin; val w = withdrawals[r.p("id")] ?: notFound()
            if (w.s("status") != "pending") conflict("NOT_PENDING", "این درخواست قبلاً بررسی شده")
            w.set("status", "rejected"); w.set("rejectionReason", r.str("reason")); w.set("processedAt", now())
            txn(w.ownerId, "refund", w.l("amount")!!, "برگشت درخواست برداشت ${w.id}")
            notify(w.ownerId, "برداشت رد شد", r.str("reason") ?: "درخواست برداشتت رد شد و مبلغ برگشت", "wallet"); audit(a, "withdrawal.reject", "withdrawal", w.id, r.str("reason"))
            withdrawalJson(w)
        }
        on("GET", "/api/admin/transactions") { r ->
            r.admin
            j(payments.values.reversed().map { p -> val u = users[p.userId]; val x = orders[p.orderId]
                o("id" to p.id, "amount" to p.amount, "status" to p.status, "escrowStatus" to p.escrowStatus, "provider" to p.provider, "refId" to p.refId,
                    "createdAt" to p.createdAt, "listId" to (x?.listId ?: ""), "buyerPhone" to (u?.phone ?: ""), "buyerFirstName" to u?.firstName,
                    "buyerLastName" to u?.lastName, "productTitle" to (x?.let { products[lists[it.listId]?.productId]?.title } ?: "شارژ کیف پول")) })
        }
        on("GET", "/api/admin/settlements") { r ->
            r.admin; val st = r.q("status")
            j(settlements.values.filter { st == null || it.s("status") == st }.reversed().map { s ->
                s.out(SETTLEMENT) + mapOf("list" to o("code" to (lists[s.s("listId")]?.code ?: "")), "supplier" to ownerRef(s.ownerId)) })
        }
        on("GET", "/api/admin/reports/sales") { r ->
            r.admin; val from = r.q("from") ?: isoDay(30); val to = r.q("to") ?: isoDay()
            val xs = orders.values.filter { x -> x.paidAt != null && x.status in setOf("paid", "delivered") && x.paidAt!!.take(10) in from..to }
            fun pid(x: Order) = lists[x.listId]!!.productId
            o("gmv" to xs.sumOf { it.amount }, "ordersCount" to xs.size, "platformFee" to xs.sumOf { fee(it.amount) },
                "daily" to xs.groupBy { it.paidAt!!.take(10) }.toSortedMap().map { (d, g) -> o("day" to d, "gmv" to g.sumOf { it.amount }, "ordersCount" to g.size) },
                "topSellers" to xs.groupBy { lists[it.listId]!!.sellerId }.map { (sid, g) -> val u = users[sid]
                    o("sellerId" to sid, "sellerFirstName" to u?.firstName, "sellerLastName" to u?.lastName, "sellerPhone" to (u?.phone ?: ""), "gmv" to g.sumOf { it.amount }, "ordersCount" to g.size)
                }.sortedByDescending { it["gmv"].str()!!.toLong() }.take(10),
                "topProducts" to xs.groupBy { pid(it) }.map { (p, g) -> o("productId" to p, "productTitle" to (products[p]?.title ?: ""), "gmv" to g.sumOf { it.amount }, "ordersCount" to g.size)
                }.sortedByDescending { it["gmv"].str()!!.toLong() }.take(10))
        }

        // Admin: KYC, disputes, storefronts, lists, messages, audit
        on("GET", "/api/admin/kyc") { r ->
            r.admin; val st = r.q("status")
            j(kycs.values.filter { st == null || it.s("status") == st }.reversed().map { k -> val u = users[k.ownerId]
                o("id" to k.id, "userId" to k.ownerId, "legalName" to k.s("legalName"), "nationalId" to k.s("nationalId"),
                    "nationalCardImageUrl" to (fileUrl(k.s("nationalCardImageKey")) ?: ""), "selfieImageUrl" to (fileUrl(k.s("selfieImageKey")) ?: ""),
                    "phoneOwnedConfirmed" to (k.b("phoneOwnedConfirmed") ?: false), "iban" to k.s("iban"), "bankAccountName" to k.s("bankAccountName"),
                    "businessName" to k.s("businessName"), "companyNationalId" to k.s("companyNationalId"), "licenseImageUrl" to fileUrl(k.s("licenseImageKey")),
                    "status" to k.s("status"), "rejectionReason" to k.s("rejectionReason"), "createdAt" to k.s("createdAt"), "updatedAt" to k.s("updatedAt"),
                    "userPhone" to u?.phone, "userFirstName" to u?.firstName, "userLastName" to u?.lastName, "userRoles" to u?.roles?.toList().orEmpty())
            })
        }
        on("POST", "/api/admin/kyc/{id}/approve") { r ->
            val a = r.admin; val k = kycs[r.p("id")] ?: notFound()
            k.set("status", "approved"); k.set("rejectionReason", null); k.set("updatedAt", now()); users[k.ownerId]?.verified = true
            notify(k.ownerId, "احراز هویت تأیید شد", "حالا می‌تونی برداشت کنی و نشان تأیید داری", "verify"); audit(a, "kyc.approve", "kyc", k.id)
        }
        on("POST", "/api/admin/kyc/{id}/reject") { r ->
            val a = r.admin; val k = kycs[r.p("id")] ?: notFound(); val reason = r.need("reason")
            k.set("status", "rejected"); k.set("rejectionReason", reason); k.set("updatedAt", now()); users[k.ownerId]?.verified = false
            notify(k.ownerId, "احراز هویت رد شد", reason, "verify"); audit(a, "kyc.reject", "kyc", k.id, reason)
        }
        on("GET", "/api/admin/disputes") { r ->
            r.admin; val st = r.q("status")
            j(disputes.values.filter { st == null || it.s("status") == st }.reversed().map { d -> val x = orders[d.s("participationId")]; val l = lists[x?.listId]
                d.out(DISPUTE) + mapOf("openedBy" to person(d.ownerId), "order" to x?.let {
                    o("id" to it.id, "orderCode" to it.code, "amount" to it.amount, "status" to it.status, "buyer" to person(it.buyerId),
                        "list" to o("code" to (l?.code ?: ""), "seller" to person(l?.sellerId ?: ""))) })
            })
        }
        on("POST", "/api/admin/disputes/{id}/resolve") { r ->
            val a = r.admin; val d = disputes[r.p("id")] ?: notFound(); val st = r.need("status")
            if (st !in setOf("resolved", "rejected")) bad("وضعیت نامعتبر است"); if (d.s("status") != "open") conflict("NOT_OPEN", "این شکایت بسته شده")
            d.set("status", st); d.set("resolution", r.str("resolution")); d.set("updatedAt", now())
            val x = orders[d.s("participationId")]
            if (st == "resolved" && x != null && x.status == "paid") {
                x.status = "refunded"; txn(x.buyerId, "refund", x.amount + x.shippingFee, "بازگشت وجه سفارش ${x.code}")
                payments.values.filter { it.orderId == x.id && it.status == "paid" }.forEach { it.escrowStatus = "refunded" }
                settlements.values.filter { it.s("orderId") == x.id && it.s("status") == "pending" }.forEach { it.set("status", "cancelled") }
            }
            notify(d.ownerId, "شکایت بررسی شد", r.str("resolution") ?: st); audit(a, "dispute.$st", "dispute", d.id); d.out(DISPUTE)
        }
        on("GET", "/api/admin/storefronts") { r ->
            r.admin
            j(storefronts.values.map { s -> o("id" to s.id, "slug" to s.slug, "name" to s.name, "tagline" to s.tagline, "about" to s.about, "area" to s.area,
                "rules" to s.rules, "isActive" to s.isActive, "viewCount" to s.viewCount, "createdAt" to s.createdAt, "owner" to ownerRef(s.ownerId)) })
        }
        on("POST", "/api/admin/storefronts/{id}/status") { r ->
            val a = r.admin; val s = storefronts[r.p("id")] ?: notFound(); s.isActive = r.bool("active", "isActive") ?: bad("«active» لازم است")
            audit(a, if (s.isActive) "storefront.activate" else "storefront.deactivate", "storefront", s.id, s.isActive.toString())
        }
        on("GET", "/api/admin/lists") { r ->
            r.admin; val st = r.q("status")
            j(lists.values.filter { st == null || it.status == st }.reversed().map { l -> o("id" to l.id, "code" to l.code, "kind" to l.kind, "status" to l.status,
                "unitPrice" to l.unitPrice, "createdAt" to l.createdAt, "product" to o("title" to (products[l.productId]?.title ?: "")), "seller" to ownerRef(l.sellerId)) })
        }
        on("GET", "/api/admin/messages") { r ->
            r.admin; val flagged = r.q("flagged").let { it == "1" || it == "true" }
            j(listMsgs.values.filter { !flagged || it.b("flagged") == true }.reversed().page(r).map { m ->
                o("id" to m.id, "fromSeller" to m.b("fromSeller"), "body" to m.s("body"), "flagged" to m.b("flagged"), "createdAt" to m.s("createdAt"),
                    "buyer" to ownerRef(m.s("buyerId")!!), "list" to o("code" to (lists[m.s("listId")]?.code ?: ""))) })
        }
        on("GET", "/api/admin/audit") { r -> r.admin; j(audits.values.reversed().page(r).map { it.out(AUDIT) }) }

        // Admin: canned messages, banners
        on("GET", "/api/admin/canned-messages") { r -> r.admin; j(canned.values.sortedBy { it.l("position") ?: 0 }.map { it.out(CANNED) }) }
        val saveCanned: (Req, Doc?) -> JsonElement = { r, old ->
            val a = r.admin; val d = old?.copy() ?: Doc(nid(), a.id)
            d.put(r.body, CANNED); r.bool("isActive", "enabled")?.let { d.set("active", it) }; r.str("type")?.let { d.set("inputType", it) }
            (r.body["choices"] as? JsonArray)?.let { d.f["options"] = it }; r.int("sortOrder")?.let { d.set("position", it) }
            if (d.s("text").isNullOrBlank()) bad("متن پیام لازم است")
            if (d.s("audience") !in setOf("buyer", "seller")) bad("مخاطب باید buyer یا seller باشد")
            if (d.s("inputType") !in setOf("none", "code", "number", "choice")) bad("نوع ورودی نامعتبر است")
            if (d.s("inputType") == "choice" && (d.f["options"] as? JsonArray).isNullOrEmpty()) bad("گزینه‌ها لازم است")
            if (old == null && d.f["position"] == null) d.set("position", canned.size + 1)
            canned[d.id] = d; audit(a, if (old == null) "canned.create" else "canned.update", "canned", d.id); d.out(CANNED)
        }
        on("POST", "/api/admin/canned-messages") { r -> saveCanned(r, null) }
        on("PUT", "/api/admin/canned-messages/{id}") { r -> saveCanned(r, canned[r.p("id")] ?: notFound()) }
        on("DELETE", "/api/admin/canned-messages/{id}") { r -> val a = r.admin; canned.remove(r.p("id")) ?: notFound(); audit(a, "canned.delete", "canned", r.p("id")) }
        on("GET", "/api/admin/banners") { r -> r.admin; j(banners.values.sortedBy { it.l("position") ?: 0 }.map { it.out(BANNER) }) }
        val saveBanner: (Req, Doc?) -> JsonElement = { r, old ->
            val a = r.admin; val d = old?.copy() ?: Doc(nid(), a.id)
            d.put(r.body, BANNER)
            if (d.s("title").isNullOrBlank() || d.s("imageUrl").isNullOrBlank()) bad("عنوان و تصویر بنر لازم است")
            if (old == null && d.f["position"] == null) d.set("position", banners.size + 1)
            banners[d.id] = d; audit(a, if (old == null) "banner.create" else "banner.update", "banner", d.id); d.out(BANNER)
        }
        on("POST", "/api/admin/banners") { r -> saveBanner(r, null) }
        on("PUT", "/api/admin/banners/{id}") { r -> saveBanner(r, banners[r.p("id")] ?: notFound()) }
        on("DELETE", "/api/admin/banners/{id}") { r -> val a = r.admin; banners.remove(r.p("id")) ?: notFound(); audit(a, "banner.delete", "banner", r.p("id")) }
    }
}
