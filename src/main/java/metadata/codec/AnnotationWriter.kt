/*
 * Holds one of several unrelated roles, chosen by the constructor and recorded in kind, and reads
 * its four untyped fields differently for each role. Roles include a SharedPreferences wrapper
 * (kind 3), a reference-keyed resource registry with a background worker (kind 2), a call
 * dispatcher with ready and running deques (kind 10), collectors of annotation arguments (kinds 5,
 * 6 and 7) that hand their lists up through i(), a class lookup by id (kind 8) and a node-tree
 * renderer that appends to a t2.f text builder (kind 11). A method written for one kind fails at
 * its casts, or reads unrelated data, when called on another kind.
 */
package metadata.codec

import android.content.Context
import android.content.SharedPreferences
import b6.r
import com.bumptech.glide.m_2
import d1.b
import d1.d0_2
import d1.w_2
import d1.x_2
import h0.c
import h4.e0
import h4.j_2
import java.io.InterruptedIOException
import java.lang.ref.ReferenceQueue
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.collections.i0_2
import kotlin.collections.n0
import kotlin.reflect.jvm.internal.impl.descriptors.a1_2
import kotlin.reflect.jvm.internal.impl.descriptors.impl.d1_2
import kotlin.reflect.jvm.internal.impl.descriptors.t0_2
import kotlin.reflect.jvm.internal.impl.descriptors.u0_2
import kotlin.reflect.jvm.internal.impl.descriptors.w0_2
import kotlin.reflect.jvm.internal.impl.load.kotlin.d_2
import kotlin.reflect.jvm.internal.impl.load.kotlin.g_2
import kotlin.reflect.jvm.internal.impl.load.kotlin.p_2
import kotlin.reflect.jvm.internal.impl.load.kotlin.q_2
import kotlin.reflect.jvm.internal.impl.resolve.constants.a0_2
import kotlin.reflect.jvm.internal.impl.resolve.constants.s_2
import kotlin.reflect.jvm.internal.impl.resolve.constants.u_2
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.h_2
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.o_2
import kotlin.reflect.jvm.internal.impl.types.c0_2
import m4.f

/**
 * Shared holder whose four untyped fields are interpreted according to [kind].
 */
class AnnotationWriter : p_2, q_2, h_2 {
    /**
     * Role selector. The constructors set 3, 8, 2, 10, 1, 5, 11, 7 and 6, the generic constructor
     * takes it as given, and i() branches on it.
     */
    @JvmField
    var kind: Int = 0

    /**
     * Per kind: the preferences file name, the name resolver, the worker executor, the lazily
     * built dispatcher pool, the collected argument list, or a parent writer for
     * containsDescriptor.
     */
    @JvmField
    var flags: Any? = null

    /**
     * Per kind: the pending preferences editor, the running-call deque, the reference queue, the
     * text builder, the class-source function, or the enclosing visitor.
     */
    @JvmField
    var contentValues: Any? = null

    /**
     * Per kind: the open SharedPreferences, the ready-call deque, the key-to-reference map, a
     * member signature, or the delegate visitor.
     */
    @JvmField
    var values: Any? = null

    /**
     * Per kind: the Context used to reopen preferences, the class-id map, the
     * node-class-to-visitor map, a third deque, or the parent writer.
     */
    @JvmField
    var valuesArray: Any? = null

    /**
     * Stores each argument in the field of the same name without any interpretation.
     */
    constructor(flags: Any?, values: Any?, contentValues: Any?, valuesArray: Any?, kind: Int) {
        this.kind = kind
        this.flags = flags
        this.values = values
        this.contentValues = contentValues
        this.valuesArray = valuesArray
    }

    /**
     * The preferences file is opened only when context is non-null; otherwise values stays null,
     * readString returns "" and removeString records nothing.
     */
    constructor(
        context: Context?,
        tableName: String?,
    ) {
        this.kind = 3
        this.values = null
        this.contentValues = null

        this.flags = tableName
        this.valuesArray = context
        if (context != null) {
            values = context.getSharedPreferences(tableName, Context.MODE_PRIVATE)
        }
    }

    /**
     * flags must be assigned before the loop, because each class id is resolved through flags as
     * the name resolver; the map is keyed by that resolved id for later lookup in d().
     */
    constructor(proto: e0, nameResolver: u.a_2?, metadataVersion: i4.a_2, classSource: o_2?) {
        kind = 8
        this.flags = nameResolver
        this.values = metadataVersion
        this.contentValues = classSource
        val classList = proto.y()
        val capacity = i0_2.m(kotlin.collections.w_2.z(classList))
        // The computed capacity is raised to 16 when it comes out lower.
        val map = LinkedHashMap<Any?, Any?>(if (capacity < 16) 16 else capacity)
        for (classProto in classList) {
            map[n0.i(flags as u.a_2?, (classProto as j_2).n0())] = classProto
        }
        this.valuesArray = map
    }

    /**
     * Kind 2 starts its single-thread worker at once with m_2(this, 2), so the map and queue are
     * created before execute is called. Kind 10 makes the ready, running and third deques. Every
     * other kind gets three empty lists plus y5.g_2.p.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            2 -> {
                val executor: Executor =
                    Executors.newSingleThreadExecutor(d1.a_2())
                values = HashMap<Any?, Any?>()
                contentValues = ReferenceQueue<Any?>()
                flags = executor
                executor.execute(m_2(this, 2))
            }

            10 -> {
                values = ArrayDeque<Any?>()
                contentValues = ArrayDeque<Any?>()
                valuesArray = ArrayDeque<Any?>()
            }

            else -> {
                flags = ArrayList<Any?>()
                values = ArrayList<Any?>()
                contentValues = ArrayList<Any?>()
                valuesArray = y5.g_2.p
            }
        }
    }

    /**
     * The copied factories come first, followed by one entry per enabled block type in the set's
     * iteration order; a block type missing from y5.g_2.q adds a null entry.
     */
    constructor(writer: AnnotationWriter) {
        kind = 1
        val factories = writer.flags as ArrayList<Any?>
        val enabledBlockTypes = writer.valuesArray as LinkedHashSet<Class<*>>
        val list = ArrayList<Any?>()
        list.addAll(factories)
        for (blockType in enabledBlockTypes) {
            list.add((y5.g_2.q as Map<Any?, Any?>)[blockType])
        }
        flags = list
        valuesArray = o0.b(5)
        contentValues = writer.contentValues as ArrayList<*>?
        val processors = writer.values as ArrayList<Any?>?
        this.values = processors
        val parserContext = t2.b(processors, Collections.EMPTY_MAP)
        y5.l(parserContext)
    }

    /**
     * The same loader goes into valuesArray for getOrCreateList and into contentValues for i(),
     * which stores the collected list under the signature.
     */
    constructor(loader: u.a_2?, signature: kotlin.reflect.jvm.internal.impl.load.kotlin.s_2?) {
        this.kind = 5
        this.valuesArray = loader
        this.contentValues = loader
        this.values = signature
        this.flags = ArrayList<Any?>()
    }

    constructor(
        configuration: k.c?,
        renderProps: com.bumptech.glide.f?,
        builder: t2.f?,
        nodeVisitors: Map<*, *>?,
        blockHandler: o.c?,
    ) {
        kind = 11
        this.flags = configuration
        this.values = renderProps
        this.contentValues = builder
        this.valuesArray = nodeVisitors
    }

    constructor(loader: g_2?, name: f?, visitor: kotlin.reflect.jvm.internal.impl.load.kotlin.f?) {
        this.kind = 7
        values = loader
        contentValues = name
        valuesArray = visitor
        this.flags = ArrayList<Any?>()
    }

    /**
     * The visitor sits in both contentValues, which i() finishes, and values, which j, l, m, k and
     * n delegate to. The arguments list is shared with the visitor made in y(), and parent
     * receives the result.
     */
    constructor(
        visitor: kotlin.reflect.jvm.internal.impl.load.kotlin.f?,
        parent: AnnotationWriter?,
        arguments: ArrayList<Any?>?,
    ) {
        this.kind = 6
        this.contentValues = visitor
        this.valuesArray = parent
        this.flags = arguments
        this.values = visitor
    }

    /**
     * Called when one annotation or argument is complete; each branch publishes what has been
     * collected into its owner.
     */
    override fun i() {
        when (kind) {
            5 -> {
                val list = flags as ArrayList<Any?>
                // An empty list is not stored, so a signature with no annotations leaves the
                // loader's map unchanged.
                if (list.isNotEmpty()) {
                    ((contentValues as u.a_2).c_3 as HashMap<Any?, Any?>)[
                        values as kotlin.reflect.jvm.internal.impl.load.kotlin.s_2?,
                    ] = list
                }
                return
            }

            // The nested visitor is finished first so that it has filled the shared arguments
            // list; the value taken from that list is then wrapped as a constant and added to the
            // parent's element list.
            6 -> {
                (contentValues as kotlin.reflect.jvm.internal.impl.load.kotlin.f).i()
                ((valuesArray as AnnotationWriter).flags as ArrayList<Any?>).add(
                    kotlin.reflect.jvm.internal.impl.resolve.constants.a_2(
                        kotlin.collections.u_2.i0(flags as ArrayList<*>)
                            as kotlin.reflect.jvm.internal.impl.descriptors.annotations.b,
                    ),
                )
                return
            }

            else -> {
                // Kind 7 branch: elements collected for an array-valued argument are recorded on
                // the enclosing container.
                val elements = flags as ArrayList<Any?>
                val container = valuesArray as kotlin.reflect.jvm.internal.impl.load.kotlin.f
                val name = contentValues as f?
                if (name != null) {
                    val parameter: a1_2? =
                        n0.h(name, container.d as kotlin.reflect.jvm.internal.impl.descriptors.f?)
                    // When a parameter matches the name, the elements are stored as an array value
                    // typed by that parameter.
                    if (parameter != null) {
                        val arguments = container.c as HashMap<f, Any?>
                        val list = b5.n.d(elements)
                        val type: c0_2 = (parameter as d1_2).b()
                        arguments[name] = a0_2(list, type)
                    } else if ((container.b as g_2).e(container.e as m4.b?)) {
                        if (name.b() == "value") {
                            val annotationValues =
                                ArrayList<kotlin.reflect.jvm.internal.impl.resolve.constants.a_2>()
                            for (entry in elements) {
                                if (entry is kotlin.reflect.jvm.internal.impl.resolve.constants.a_2) {
                                    annotationValues.add(entry)
                                }
                            }
                            for (constantValue in annotationValues) {
                                val annotation =
                                    constantValue.a_5 as kotlin.reflect.jvm.internal.impl.descriptors.annotations.b
                                (container.f_2 as MutableList<Any?>).add(annotation)
                            }
                        }
                    }
                }
                return
            }
        }
    }

    /**
     * Adds one constant built by the loader from the argument name and the raw value.
     */
    override fun L(value: Any?) {
        (flags as ArrayList<Any?>).add(
            g_2.l(values as g_2?, contentValues as f?, value),
        )
    }

    override fun h0(classLiteral: kotlin.reflect.jvm.internal.impl.resolve.constants.f?) {
        (flags as ArrayList<Any?>).add(u_2(s_2(classLiteral)))
    }

    /**
     * Returns a visitor that appends to the annotation list of one parameter, creating and storing
     * that list on first use.
     */
    fun getOrCreateList(
        index: Int,
        classId: m4.b?,
        source: b4.b?,
    ): kotlin.reflect.jvm.internal.impl.load.kotlin.f? {
        val signature = values as kotlin.reflect.jvm.internal.impl.load.kotlin.s_2
        // Parameter annotations are keyed by the member signature plus "@" and the parameter index.
        val parameterSignature =
            kotlin.reflect.jvm.internal.impl.load.kotlin.s_2(signature.a + "@" + index)
        val loader = valuesArray as u.a_2
        var list: MutableList<Any?>? =
            (loader.c_3 as HashMap<Any?, Any?>)[parameterSignature] as MutableList<Any?>?
        if (list == null) {
            // The new list is stored in the map before it is handed out, so annotations added
            // through the returned visitor land in the map.
            list = ArrayList<Any?>()
            (loader.c_3 as HashMap<Any?, Any?>)[parameterSignature] = list
        }
        return (loader.b_3 as d_2).h(
            classId,
            source,
            list,
        )
    }

    override fun j(
        classId: m4.b?,
        name: f?,
    ): p_2? {
        return (values as kotlin.reflect.jvm.internal.impl.load.kotlin.f).j(classId, name)
    }

    /**
     * Collects a nested annotation into a fresh list through a kind-6 writer; when that writer's
     * i() runs, the result is appended to this writer's flags.
     */
    override fun y(classId: m4.b?): p_2? {
        val arguments = ArrayList<Any?>()
        val source: u0_2 = t0_2.L
        val visitor = (values as g_2).f(classId, source, arguments)
        return AnnotationWriter(visitor, this, arguments)
    }

    override fun j0(enumClassId: m4.b?, enumEntryName: f?) {
        (flags as ArrayList<Any?>).add(
            kotlin.reflect.jvm.internal.impl.resolve.constants.j_2(enumClassId, enumEntryName),
        )
    }

    override fun l(name: f?, enumClassId: m4.b?, enumEntryName: f?) {
        (values as kotlin.reflect.jvm.internal.impl.load.kotlin.f).l(name, enumClassId, enumEntryName)
    }

    override fun m(name: f?, value: Any?) {
        (values as kotlin.reflect.jvm.internal.impl.load.kotlin.f).m(name, value)
    }

    override fun k(name: f?, classLiteral: kotlin.reflect.jvm.internal.impl.resolve.constants.f?) {
        (values as kotlin.reflect.jvm.internal.impl.load.kotlin.f).k(name, classLiteral)
    }

    override fun n(name: f?): q_2? {
        return (values as kotlin.reflect.jvm.internal.impl.load.kotlin.f).n(name)
    }

    /**
     * Returns null for a class id absent from the map; otherwise the source is obtained by
     * invoking the stored class-source function on the id.
     */
    override fun d(classId: m4.b): kotlin.reflect.jvm.internal.impl.serialization.deserialization.g_2? {
        val classProto = (valuesArray as LinkedHashMap<Any?, Any?>)[classId] as j_2? ?: return null
        val source: u0_2 = (contentValues as o_2).invoke(classId) as u0_2
        val nameResolver = flags as u.a_2?
        val metadataVersion = values as i4.a_2?
        return kotlin.reflect.jvm.internal.impl.serialization.deserialization.g_2(
            nameResolver,
            classProto,
            metadataVersion,
            source,
        )
    }

    /**
     * Returns "" when no preferences are open or when c.b rejects the stored string; the stored
     * default is also "".
     */
    fun readString(key: String?): String? {
        val preferences = values as SharedPreferences?
        if (preferences != null) {
            val string = preferences.getString(key, "")
            if (!c.b(string)) {
                return string
            }
        }
        return ""
    }

    /**
     * commit writes the pending edits synchronously. The editor is kept afterwards, so later
     * removeString calls add to it; the preferences are then reopened from the context when both
     * are available.
     */
    fun flushPreferences() {
        System.currentTimeMillis()
        (contentValues as SharedPreferences.Editor?)?.commit()
        if (values as SharedPreferences? != null) {
            val context = valuesArray as Context?
            if (context != null) {
                values = context.getSharedPreferences(
                    flags as String?,
                    Context.MODE_PRIVATE,
                )
            }
        }
    }

    /**
     * The map entry is removed under the lock, but nothing is reported unless reference.b is true
     * and a resource is still attached. The new x_2 is built and passed to valuesArray's e outside
     * the lock.
     */
    fun release(reference: b) {
        val resource: d0_2 = synchronized(this) {
            (values as HashMap<Any?, Any?>).remove(reference.a)
            if (!reference.b) {
                return
            }
            reference.c ?: return
        }
        val engineResource = x_2(resource, true, false, reference.a, valuesArray as d1.r?)
        (valuesArray as d1.r).e(reference.a, engineResource)
    }

    /**
     * Registering a key again replaces its reference. The old one loses its resource and is
     * cleared, so a later release of it returns at the null check.
     */
    @Synchronized
    fun register(key: w_2?, resource: x_2?) {
        val reference =
            b(
                key,
                resource,
                contentValues as ReferenceQueue<Any?>?,
            )
        val previous = (values as HashMap<w_2?, b?>).put(key, reference)
        if (previous != null) {
            previous.c = null
            previous.clear()
        }
    }

    /**
     * Decrements the per-host count before the call is removed from the running deque and waiting
     * calls are promoted.
     */
    fun finishAsyncCall(call: okhttp3.internal.connection.g_2) {
        call.b.decrementAndGet()
        finishCall(contentValues as ArrayDeque<Any?>, call)
    }

    fun <T> finishCall(
        calls: ArrayDeque<T>,
        call: T,
    ) {
        // Removing a call that is not in the given deque is treated as a broken invariant and
        // throws AssertionError.
        synchronized(this) {
            if (!calls.remove(call)) {
                throw AssertionError("Call wasn't in-flight!")
            }
        }
        // Promotion happens outside the lock, because promoteQueuedCalls takes it itself.
        promoteQueuedCalls()
    }

    /**
     * Applies spans from start to the current end of the text. Example: start 3 with text length 3
     * applies nothing, since the range would be empty; a negative start or null spans is also
     * ignored.
     */
    fun insertValue(
        start: Int,
        spans: Any?,
    ) {
        val builder = contentValues as t2.f
        val text = builder.a
        val end = text.length
        if (spans != null && end > start && start >= 0 &&
            end <= text.length
        ) {
            t2.f.c(
                builder,
                spans,
                start,
                end,
            )
        }
    }

    /**
     * Walks the chain of writers linked through flags and returns true if any of them holds the
     * descriptor.
     */
    fun containsDescriptor(descriptor: w0_2): Boolean {
        if (values as w0_2? == descriptor) {
            return true
        }
        val parent = (flags as AnnotationWriter?) ?: return false
        return parent.containsDescriptor(descriptor)
    }

    /**
     * Moves ready calls to the running deque under the lock, then executes them outside it.
     */
    fun promoteQueuedCalls() {
        val executableCalls = ArrayList<okhttp3.internal.connection.g_2>()
        synchronized(this) {
            val iterator = (values as ArrayDeque<*>).iterator()
            while (iterator.hasNext()) {
                val call = iterator.next() as okhttp3.internal.connection.g_2
                // At most 64 running calls in total and 5 per host.
                if ((contentValues as ArrayDeque<*>).size >= 64) {
                    break
                }
                // A call whose host already has 5 running stays in the ready deque and the scan
                // continues; reaching 64 running stops the scan.
                if (call.b.get() < 5) {
                    iterator.remove()
                    call.b.incrementAndGet()
                    executableCalls.add(call)
                    (contentValues as ArrayDeque<Any?>).add(call)
                }
            }
            synchronized(this) {
                (contentValues as ArrayDeque<*>).size
                (valuesArray as ArrayDeque<*>).size
            }
        }
        val size = executableCalls.size
        for (i in 0 until size) {
            val call = executableCalls[i]
            val executor = synchronized(this) {
                // The pool is created on first use with no core threads, an unbounded maximum, a
                // 60-second keep-alive and a SynchronousQueue, so each task is handed straight to
                // a thread.
                if (flags as ThreadPoolExecutor? == null) {
                    val unit = TimeUnit.SECONDS
                    val queue = SynchronousQueue<Runnable>()
                    val name = i5.b.g + " Dispatcher"
                    flags = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, unit, queue, i5.a_2(name, false))
                }
                flags as ThreadPoolExecutor
            }
            val realCall = call.c
            try {
                try {
                    executor.execute(call)
                    continue
                } catch (e: RejectedExecutionException) {
                    val ioException = InterruptedIOException("executor rejected")
                    ioException.initCause(e)
                    realCall.h(ioException)
                    call.a.onFailure(realCall, ioException)
                }
            } catch (e: Throwable) {
                realCall.a.a.finishAsyncCall(call)
                throw e
            }
            realCall.a.a.finishAsyncCall(call)
        }
    }

    /**
     * The newline is added only when the node has a following sibling, which is the same field
     * that visitChildren steps through; appendLineBreakIfNeeded keeps it from being doubled.
     */
    fun appendLineBreak(node: r) {
        if (node.e != null) {
            appendLineBreakIfNeeded()
            (contentValues as t2.f).a('\n')
        }
    }

    /**
     * The factory is chosen by the node's exact runtime class, and its spans cover start to the
     * current end of the text.
     */
    fun appendValueAt(node: r, start: Int) {
        val nodeClass = node.javaClass
        val configuration = flags as k.c
        val factory =
            ((configuration.e as com.bumptech.glide.g_2).a as Map<Any?, Any?>)[nodeClass] as v2.a_2?
        if (factory != null) {
            insertValue(
                start,
                factory.a(
                    configuration,
                    values as com.bumptech.glide.f?,
                ),
            )
        }
    }

    /**
     * Dispatch is by exact runtime class; a class with no registered visitor has its children
     * visited instead.
     */
    fun visit(node: r) {
        val nodeClass = node.javaClass
        val map = valuesArray as Map<Any?, Any?>
        val visitor = map[nodeClass] as t2.a_2?
        if (visitor != null) {
            visitor.a(this, node)
        } else {
            visitChildren(node)
        }
    }

    fun visitChildren(parent: r) {
        var child = parent.b
        while (child != null) {
            // The next sibling is read before the child is visited, so the walk follows the
            // original sibling chain even if visiting changes child.e.
            val next = child.e
            child.a(this)
            child = next
        }
    }

    /**
     * An empty builder gets no newline, and neither does one that already ends in '\n'.
     */
    fun appendLineBreakIfNeeded() {
        val builder = contentValues as t2.f
        val stringBuilder = builder.a
        if (stringBuilder.isNotEmpty()) {
            val last = stringBuilder[stringBuilder.length - 1]
            if ('\n' != last) {
                builder.a('\n')
            }
        }
    }

    fun length(): Int {
        return (contentValues as t2.f).a.length
    }

    /**
     * Keys rejected by c.b and the key "t" are ignored. The editor is created lazily from the open
     * preferences, and the removal is persisted only when flushPreferences commits it.
     */
    fun removeString(key: String?) {
        if (!c.b(key) && key != "t") {
            if (contentValues as SharedPreferences.Editor? == null) {
                val preferences = values as SharedPreferences?
                if (preferences != null) {
                    contentValues = preferences.edit()
                }
            }
            (contentValues as SharedPreferences.Editor?)?.remove(key)
        }
    }
}
