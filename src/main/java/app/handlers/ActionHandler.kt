package app.handlers

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import androidx.databinding.InverseBindingListener
import c3.s_2
import com.alipay.sdk.app.AuthTask
import com.alipay.sdk.app.PayTask
import com.tortatia.aithesiter.activity.LoginActivity
import com.tortatia.aithesiter.activity.ThesisAcknowledgmentsActivity
import com.tortatia.aithesiter.activity.ThesisOptimizeActivity
import com.tortatia.aithesiter.activity.ThesisTopicActivity
import com.tortatia.aithesiter.base.App
import com.tortatia.aithesiter.databinding.ActivityThesisAcknowledgmentBinding
import com.tortatia.aithesiter.databinding.ActivityThesisTopicBinding
import com.tortatia.aithesiter.databinding.FragmentVipBinding
import com.tortatia.aithesiter.databinding.FragmentVipBindingImpl
import com.tortatia.aithesiter.event.LoginMessageEvent
import com.tortatia.aithesiter.ext.launch
import com.tortatia.aithesiter.ext.toast
import com.tortatia.aithesiter.fragment.FileLibraryFragment
import com.tortatia.aithesiter.utils.GeneralUtil
import com.tortatia.aithesiter.utils.LogUtil
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import h1.b0_2
import h1.y_2
import kotlin.reflect.jvm.internal.d1_2
import kotlin.reflect.jvm.internal.h1_2
import kotlin.reflect.jvm.internal.h2_2
import kotlin.reflect.jvm.internal.i3_2
import kotlin.reflect.jvm.internal.impl.builtins.jvm.w_2
import kotlin.reflect.jvm.internal.impl.descriptors.impl.c1_2
import kotlin.reflect.jvm.internal.impl.descriptors.impl.g0_2
import kotlin.reflect.jvm.internal.impl.descriptors.impl.p0_2
import kotlin.reflect.jvm.internal.impl.descriptors.impl.r0_2
import kotlin.reflect.jvm.internal.impl.descriptors.k0_2
import kotlin.reflect.jvm.internal.impl.descriptors.n0
import kotlin.reflect.jvm.internal.impl.descriptors.t0_2
import kotlin.reflect.jvm.internal.impl.descriptors.u_2
import kotlin.reflect.jvm.internal.impl.descriptors.w0_2
import kotlin.reflect.jvm.internal.impl.descriptors.x_2
import kotlin.reflect.jvm.internal.impl.descriptors.z_2
import kotlin.reflect.jvm.internal.impl.renderer.j_2
import kotlin.reflect.jvm.internal.impl.types.c0_2
import kotlin.reflect.jvm.internal.k1_2
import kotlin.reflect.jvm.internal.l2_2
import kotlin.reflect.jvm.internal.n1
import kotlin.reflect.jvm.internal.p2_2
import kotlin.reflect.jvm.internal.q1_2
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * 多用途回调/适配器，具体行为由 [kind] 决定，[target] 为对应的操作对象。
 */
class ActionHandler : o2.d_2, o2.c, TokenResultListener,
    v0.f, h1.r<Any?, Any?>, b1.c<Any?>, k1.m_2,
    InverseBindingListener, b5.b, t0_2<Any?, Any?>,
    kotlin.reflect.jvm.internal.impl.serialization.deserialization.h_2, o2.e {
    @JvmField
    var target: Any?

    @JvmField
    val kind: Int

    override fun a() {
        // Kind 11 expects an `AuthTask` target; every other kind assumes a `PayTask`.
        if (kind != 11) {
            (target as PayTask).dismissLoading()
        } else AuthTask.a(target as AuthTask)
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kinds not listed get a `HashSet`. Kind 22 leaves `target` null, so every method that
        // casts `target` fails for it.
        target = when (kind) {
            // Kind 16 wraps a nested handler of kind 14, which `m0` relies on when it casts
            // `target` to `ActionHandler`.
            16 -> ActionHandler(14)
            13 -> b0_2(7)
            22 -> null
            29 -> LinkedHashSet<Any>()
            28 -> okhttp3.internal.connection.o_2(j5.d_2.i)
            14 -> h1.n(500L)
            else -> HashSet<Any>()
        }
    }

    constructor(target: Any?, kind: Int) {
        this.target = target
        this.kind = kind
    }

    /**
     * Core size 0 with a `SynchronousQueue` means a task never waits in a queue. It runs on an
     * idle thread or a new one, up to `Integer.MAX_VALUE` threads. Idle threads end after 60 s.
     */
    constructor(threadFactory: i5.a_2) {
        target = ThreadPoolExecutor(
            0,
            Integer.MAX_VALUE,
            60L, TimeUnit.SECONDS,
            SynchronousQueue(),
            threadFactory
        )
        kind = 17
    }

    constructor(context: Context?) {
        target = f1.e(context, 0)
        kind = 9
    }

    constructor(container: d1_2) {
        target = container
        kind = 20
    }

    constructor(packageFragment: kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.g0_2) {
        target = packageFragment
        kind = 24
    }

    /**
     * Reads two bytes with the first as the high byte. Infix `shl` and `or` share one precedence
     * and group left to right, and the left `f()` runs first. Example: bytes 0x12 then 0x34 give
     * 0x1234 = 4660.
     */
    override fun c(): Int =
        f().toInt() shl 8 or f().toInt()

    /**
     * Loops because one `InputStream.read` may return fewer bytes than asked. A partial read at
     * end of stream returns the short count; the next call then throws.
     */
    override fun e(buf: ByteArray, toRead: Int): Int {
        var count = 0
        var mayRead = 0
        while (count < toRead) {
            mayRead = (target as InputStream).read(buf, count, toRead - count)
            if (mayRead == -1)
                break
            count += mayRead
        }

        // Throws only when the stream ended before any byte was read. With `toRead` of 0 the loop
        // never runs, `mayRead` stays 0, and 0 is returned.
        if (count == 0 && mayRead == -1)
            throw k1.l()

        return count
    }

    /**
     * Returns one byte as 0..255. End of stream throws `k1.l` instead of yielding -1.
     */
    override fun f(): Short {
        val ch = (target as InputStream).read()
        if (ch == -1)
            throw k1.l()

        return ch.toShort()
    }

    /**
     * Returns the first non-null class data among the `q_2` entries of the package. Earlier
     * entries win, and null means no entry knew `classId`.
     */
    override fun d(classId: m4.b): kotlin.reflect.jvm.internal.impl.serialization.deserialization.g_2? {
        val packageFqName = classId.g()

        for (descriptorBase in x_2.i(target as k0_2, packageFqName)) {
            if (descriptorBase is kotlin.reflect.jvm.internal.impl.serialization.deserialization.q_2) {
                val classData = descriptorBase.i.d(classId)
                if (classData != null) {
                    return classData
                }
            }
        }

        return null
    }

    /**
     * A negative `n` skips nothing and returns 0.
     */
    override fun skip(n: Long): Long {
        if (n < 0)
            return 0

        var toSkip = n
        while (toSkip > 0) {
            val toRead = (target as InputStream).skip(toSkip)
            if (toRead > 0) {
                toSkip -= toRead
            } else {
                if ((target as InputStream).read() == -1)
                    return n - toSkip
                toSkip--
            }
        }
        return n - toSkip
    }

    /**
     * 返回各个超类型对应的类描述（无法解析的超类型被跳过）。
     */
    override fun a(descriptor: Any?): Iterable<*> {
        val classDescriptor = descriptor as kotlin.reflect.jvm.internal.impl.descriptors.f
        val owner = target as w_2
        val supertypes = classDescriptor.n().b()
        val result = ArrayList<kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.q_2>()
        for (supertype in supertypes) {
            // Supertypes that do not resolve to an `f` descriptor, or that `owner.f` maps to null,
            // are dropped. Order follows the supertype list.
            val original = (supertype as c0_2).v0().a()?.a()
            val superClass = original as? kotlin.reflect.jvm.internal.impl.descriptors.f
            val lazyDescriptor = if (superClass != null) owner.f(superClass) else null
            if (lazyDescriptor != null) {
                result.add(lazyDescriptor)
            }
        }
        return result
    }

    /**
     * 收起当前获得焦点的输入框的软键盘
     */
    override fun b() {
        // Kind 4 expects the acknowledgments screen; any other kind assumes `ThesisTopicActivity`.
        if (kind != 4) {
            val activity = target as ThesisTopicActivity
            val vb = activity.binding as ActivityThesisTopicBinding
            if (vb.edMajorName.isFocused) {
                GeneralUtil.hideSoftKeyBoard(
                    activity,
                    vb.edMajorName
                )
            }
            if (vb.edOtherRequire.isFocused) {
                GeneralUtil.hideSoftKeyBoard(
                    activity,
                    vb.edOtherRequire
                )
            }
        } else {
            val activity = target as ThesisAcknowledgmentsActivity
            val vb = activity.binding as ActivityThesisAcknowledgmentBinding
            if (vb.edThesisName.isFocused) {
                GeneralUtil.hideSoftKeyBoard(
                    activity,
                    vb.edThesisName
                )
            }
            if (vb.edMajorName.isFocused) {
                GeneralUtil.hideSoftKeyBoard(
                    activity,
                    vb.edMajorName
                )
            }
            if (vb.edTeacherName.isFocused) {
                GeneralUtil.hideSoftKeyBoard(
                    activity,
                    vb.edTeacherName
                )
            }
            if (vb.edCompanyName.isFocused) {
                GeneralUtil.hideSoftKeyBoard(
                    activity,
                    vb.edCompanyName
                )
            }
            if (vb.edThanksPerson.isFocused) {
                GeneralUtil.hideSoftKeyBoard(
                    activity,
                    vb.edThanksPerson
                )
            }
            if (vb.edStyle.isFocused) {
                GeneralUtil.hideSoftKeyBoard(activity, vb.edStyle)
            }
        }
    }

    override fun m0(multiFactory: y_2): h1.q_2<Any?, Any?> {
        return when (kind) {
            // Kind 13 relies on the `b0_2` made by the kind constructor.
            13 -> h1.c(target as b0_2, 1)
            else -> i1.a_2(target as ActionHandler)
        }
    }

    fun setProgressStyleLanguage(progressItem: String, styleItem: String, languageItem: String) {
        (target as ThesisOptimizeActivity).progressItem = progressItem
        (target as ThesisOptimizeActivity).styleItem = styleItem
        (target as ThesisOptimizeActivity).languageItem = languageItem
    }

    /**
     * 登录后分页加载论文库列表
     */
    fun loadFilePage(pageIndex: Int) {
        // A logged-out user triggers no request and no feedback.
        if (!App.isLoggedIn) {
            return
        }
        (target as FileLibraryFragment).viewModel.run {
            val map: MutableMap<String, String> = mutableMapOf()
            map["page_no"] = pageIndex.toString()
            // Page size is fixed at 10. `pageIndex` is sent as given, without a range check.
            map["page_size"] = "10"
            launch(
                {
                    getFileListData(map)
                },
                { toastEvent },
                { showLoading }
            )
        }
    }

    /**
     * 同步复选框勾选状态到 ViewModel
     */
    override fun onChange() {
        // Copies the checkbox state back into `isAgree`. A null view model or `isAgree` drops the
        // change.
        val vipFragment: FragmentVipBinding = target as FragmentVipBindingImpl
        val checked = vipFragment.cbAgree.isChecked
        vipFragment.viewModel?.isAgree?.set(checked)
    }

    /**
     * 通过对象池中的缓冲区把输入流写入文件
     */
    override fun l0(data: Any?, file: File, options: b1.j_2): Boolean {
        val input = data as InputStream
        val byteArrayPool = target as e1.g_2
        // The 65536-byte buffer is borrowed from the pool and is returned in `finally` on every
        // path, including a thrown exception.
        val buffer: ByteArray =
            byteArrayPool.c(ByteArray::class.java, 65536) as ByteArray
        var fileOutputStream: FileOutputStream? = null
        try {
            val fos = FileOutputStream(file)
            fileOutputStream = fos
            while (true) {
                val read = input.read(buffer)
                if (read != -1) {
                    fos.write(buffer, 0, read)
                } else {
                    // Closing inside `try` means a failing close returns false. The second close
                    // in `finally` then has no effect on an already closed stream.
                    fos.close()
                    return true
                }
            }
        } catch (e: IOException) {
            // Level 3 is `Log.DEBUG`.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d(
                    "StreamEncoder",
                    "Failed to encode data onto the OutputStream",
                    e
                )
            }
            return false
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close()
                } catch (e: IOException) {
                }
            }
            byteArrayPool.g(buffer)
        }
    }

    /**
     * Kind 20 builds an `h1_2` over the container. Other kinds require `data` to be a
     * `StringBuilder` and append to it.
     */
    fun k(function: u_2, data: Any?): Any? {
        return when (kind) {
            20 -> h1_2(target as d1_2, function)
            else -> {
                renderFunctionSignature(function, data as StringBuilder)
                s_2.a
            }
        }
    }

    fun n(descriptor: r0_2, data: Any?): Any? {
        return when (kind) {
            20 -> {
                // Counts how many of `t` and `u` are non-null, giving 0..2. Together with `f`,
                // this picks one of six wrapper classes.
                val count =
                    (if (descriptor.t != null) 1 else
                        0) +
                            if (descriptor.u != null) 1 else 0

                when (descriptor.f) {
                    true -> when (count) {
                        0 -> k1_2(target as d1_2, descriptor)
                        1 -> n1(target as d1_2, descriptor)
                        2 -> q1_2(target as d1_2, descriptor)
                        else -> throw i3_2("Unsupported property: $descriptor")
                    }
                    else -> when (count) {
                        0 -> h2_2(target as d1_2, descriptor)
                        1 -> l2_2(target as d1_2, descriptor)
                        2 -> p2_2(target as d1_2, descriptor)
                        else -> throw i3_2("Unsupported property: $descriptor")
                    }
                }
            }
            else -> {
                val builder = data as StringBuilder
                j_2.l(target as j_2, descriptor, builder)
                s_2.a
            }
        }
    }

    fun i(klass: g0_2, data: Any?): Any? {
        when (kind) {
            // Kind 20 produces nothing for a class.
            20 -> return null
            else -> {
                val builder = data as StringBuilder
                val renderer = target as j_2
                val isEnumEntry = klass.j() == kotlin.reflect.jvm.internal.impl.descriptors.g_2.ENUM_ENTRY
                // When `p()` is true, annotations, modifiers and the keyword are all skipped and
                // output starts at the name. `renderFunctionSignature` treats the same flag as
                // "start from name".
                if (!renderer.p()) {
                    renderer.w(builder, klass, null)
                    renderer.A(builder, klass.r0())
                    if (!isEnumEntry) {
                        renderer.f0(klass.getVisibility(), builder)
                    }
                    // Modality is left out for an ABSTRACT interface, and for a FINAL class whose
                    // kind's `a()` is true.
                    if ((klass.j() != kotlin.reflect.jvm.internal.impl.descriptors.g_2.INTERFACE || klass.d() != z_2.ABSTRACT)
                        && (!klass.j().a() || klass.d() != z_2.FINAL)
                    ) {
                        renderer.J(klass.d(), builder, j_2.t(klass))
                    }
                    renderer.I(klass, builder)
                    renderer.L(
                        builder,
                        renderer.o().contains(kotlin.reflect.jvm.internal.impl.renderer.k_2.INNER) && klass.A(),
                        "inner"
                    )
                    renderer.L(
                        builder,
                        renderer.o().contains(kotlin.reflect.jvm.internal.impl.renderer.k_2.DATA) && klass.t0(),
                        "data"
                    )
                    renderer.L(
                        builder,
                        renderer.o().contains(kotlin.reflect.jvm.internal.impl.renderer.k_2.INLINE) && klass.isInline(),
                        "inline"
                    )
                    renderer.L(
                        builder,
                        renderer.o().contains(kotlin.reflect.jvm.internal.impl.renderer.k_2.VALUE) && klass.x(),
                        "value"
                    )
                    renderer.L(
                        builder,
                        renderer.o().contains(kotlin.reflect.jvm.internal.impl.renderer.k_2.FUN) && klass.s(),
                        "fun"
                    )
                    // 按类的种类（序号）选择关键字
                    val keyword: String
                    if (klass is w0_2) {
                        keyword = "typealias"
                    } else if (klass.o()) {
                        keyword = "companion object"
                    } else {
                        // The keyword depends on the ordinal, that is, on the declaration order of
                        // `g_2`. Reordering its entries changes the output. Ordinals past 5 throw
                        // `c3.e`.
                        keyword = when (klass.j().ordinal) {
                            0 -> "class"
                            1 -> "interface"
                            2 -> "enum class"
                            3 -> "enum entry"
                            4 -> "annotation class"
                            5 -> "object"
                            else -> throw c3.e()
                        }
                    }
                    builder.append(renderer.G(keyword))
                }
                val isCompanionObject = kotlin.reflect.jvm.internal.impl.resolve.e.l(klass)
                val options = renderer.a
                if (!isCompanionObject) {
                    if (!renderer.p()) {
                        j_2.V(builder)
                    }
                    renderer.N(klass, builder, true)
                } else {
                    // Option W[30] adds "companion object" here only when `p()` suppressed the
                    // keyword earlier. It then adds "of <containing name>" when there is a
                    // containing declaration.
                    if (options.F.a(options, kotlin.reflect.jvm.internal.impl.renderer.n.W[30]) as Boolean) {
                        if (renderer.p()) {
                            builder.append("companion object")
                        }
                        j_2.V(builder)
                        val containingDeclaration = klass.g_4()
                        if (containingDeclaration != null) {
                            builder.append("of ")
                            builder.append(renderer.M(containingDeclaration.getName(), false))
                        }
                    }
                    // The companion's own name is printed unless it equals `m4.h_2.b`. `s()`
                    // forces it to print anyway.
                    if (renderer.s() || klass.getName() != m4.h_2.b) {
                        if (!renderer.p()) {
                            j_2.V(builder)
                        }
                        builder.append(renderer.M(klass.getName(), true))
                    }
                }
                if (!isEnumEntry) {
                    val typeParameters = klass.l()
                    renderer.b0(builder, typeParameters, false)
                    renderer.y(klass, builder)
                    // A primary constructor is rendered only when the kind's `a()` is false and
                    // option W[7] is on.
                    if (!klass.j().a()) {
                        if (options.i.a(options, kotlin.reflect.jvm.internal.impl.renderer.n.W[7]) as Boolean) {
                            val primaryConstructor = klass.E()
                            if (primaryConstructor != null) {
                                builder.append(" ")
                                renderer.w(builder, primaryConstructor, null)
                                val constructorImpl =
                                    primaryConstructor as kotlin.reflect.jvm.internal.impl.descriptors.impl.z_2
                                renderer.f0(constructorImpl.getVisibility(), builder)
                                builder.append(renderer.G("constructor"))
                                renderer.e0(builder, constructorImpl.M(), primaryConstructor.v())
                            }
                        }
                    }
                    if (!(options.w.a(options, kotlin.reflect.jvm.internal.impl.renderer.n.W[21]) as Boolean)
                        && !kotlin.reflect.jvm.internal.impl.builtins.i_2.E(klass.k())
                    ) {
                        val supertypes = klass.n().b()
                        // The supertype list is left out when it is empty, or when it has one
                        // entry for which `i_2.x` is true.
                        if (!supertypes.isEmpty() && (supertypes.size != 1
                                    || !kotlin.reflect.jvm.internal.impl.builtins.i_2.x(supertypes.iterator().next() as c0_2))
                        ) {
                            j_2.V(builder)
                            builder.append(": ")
                            supertypes.joinTo(
                                builder, ", ",
                                transform = kotlin.reflect.jvm.internal.impl.renderer.i_2(renderer)
                            )
                        }
                    }
                    renderer.g0(builder, typeParameters)
                }
                return s_2.a
            }
        }
    }

    fun j(constructorDescriptor: kotlin.reflect.jvm.internal.impl.descriptors.impl.n, data: Any?): Any? {
        when (kind) {
            // Kind 20 handles a constructor through the same path as a function.
            20 -> return k(constructorDescriptor, data)
            else -> {
                val builder = data as StringBuilder
                val renderer = target as j_2
                renderer.w(builder, constructorDescriptor, null)
                val options = renderer.a
                val properties = kotlin.reflect.jvm.internal.impl.renderer.n.W
                // Visibility is skipped only for a constructor of a SEALED class while option
                // W[13] is off. The result controls the keyword below.
                val visibilityRendered =
                    if ((options.o.a(options, properties[13]) as Boolean)
                        || constructorDescriptor.r().d() != z_2.SEALED
                    ) {
                        renderer.f0(constructorDescriptor.getVisibility(), builder)
                    } else {
                        false
                    }
                renderer.H(builder, constructorDescriptor)
                val renderKeyword = options.O.a(options, properties[39]) as Boolean
                val isPrimary = constructorDescriptor.D
                // 主构造且未输出可见性时省略 constructor 关键字
                val showKeyword = renderKeyword || !isPrimary || visibilityRendered
                if (showKeyword) {
                    builder.append(renderer.G("constructor"))
                }
                val classDescriptor = constructorDescriptor.g()
                if (options.z.a(options, properties[24]) as Boolean) {
                    // The space separates the keyword from the class name, so it is added only
                    // when the keyword was printed.
                    if (showKeyword) {
                        builder.append(" ")
                    }
                    renderer.N(classDescriptor, builder, true)
                    renderer.b0(builder, constructorDescriptor.getTypeParameters(), false)
                }
                renderer.e0(builder, constructorDescriptor.M(), constructorDescriptor.v())
                // A ": this(...)" delegation is printed only for a secondary constructor. It lists
                // the primary parameters with `B0()` false and a null `j`, and is omitted when
                // none qualify.
                if ((options.q.a(options, properties[15]) as Boolean) && !isPrimary) {
                    val primaryConstructor = classDescriptor.E()
                    if (primaryConstructor != null) {
                        val primaryParameters =
                            (primaryConstructor as kotlin.reflect.jvm.internal.impl.descriptors.impl.z_2).M()
                        val withoutDefaults = ArrayList<Any?>()
                        for (parameter in primaryParameters) {
                            val valueParameter = parameter as c1_2
                            if (!valueParameter.B0() && valueParameter.j == null) {
                                withoutDefaults.add(parameter)
                            }
                        }
                        if (!withoutDefaults.isEmpty()) {
                            builder.append(" : ")
                            builder.append(renderer.G("this"))
                            builder.append(
                                withoutDefaults.joinToString(
                                    ", ", "(", ")",
                                    transform = kotlin.reflect.jvm.internal.impl.renderer.h_2.b
                                )
                            )
                        }
                    }
                }
                if (options.z.a(options, kotlin.reflect.jvm.internal.impl.renderer.n.W[24]) as Boolean) {
                    renderer.g0(builder, constructorDescriptor.getTypeParameters())
                }
                return s_2.a
            }
        }
    }

    fun renderFunctionSignature(function: u_2, builder: StringBuilder) {
        val renderer = target as j_2
        val startFromName = renderer.p()
        val options = renderer.a
        if (!startFromName) {
            val properties = kotlin.reflect.jvm.internal.impl.renderer.n.W
            // Option W[5] skips annotations and modifiers, but "fun" and the type parameters are
            // still printed.
            if (!(options.g.a(options, properties[5]) as Boolean)) {
                renderer.w(builder, function, null)
                renderer.A(builder, function.c0())
                renderer.f0(function.getVisibility(), builder)
                renderer.K(builder, function)
                if (options.R.a(options, properties[42]) as Boolean) {
                    renderer.I(function, builder)
                }
                renderer.Q(builder, function)
                // With option W[42] off, "suspend" is the only modifier keyword rendered.
                if (options.R.a(options, properties[42]) as Boolean) {
                    // operator/infix 只在未从父函数继承时输出，除非选项要求总是输出
                    val renderOperator = function.isOperator() && (
                            function.h().none { (it as u_2).isOperator() }
                                    || options.N.a(options, kotlin.reflect.jvm.internal.impl.renderer.n.W[38]) as Boolean)
                    val renderInfix = function.isInfix() && (
                            function.h().none { (it as u_2).isInfix() }
                                    || options.N.a(options, kotlin.reflect.jvm.internal.impl.renderer.n.W[38]) as Boolean)
                    renderer.L(builder, function.D(), "tailrec")
                    renderer.L(builder, function.isSuspend(), "suspend")
                    renderer.L(builder, function.isInline(), "inline")
                    renderer.L(builder, renderInfix, "infix")
                    renderer.L(builder, renderOperator, "operator")
                } else {
                    renderer.L(builder, function.isSuspend(), "suspend")
                }
                renderer.H(builder, function)
                if (renderer.s()) {
                    if (function.g0()) {
                        builder.append("/*isHiddenToOvercomeSignatureClash*/ ")
                    }
                    if (function.n0()) {
                        builder.append("/*isHiddenForResolutionEverywhereBesideSupercalls*/ ")
                    }
                }
            }
            builder.append(renderer.G("fun"))
            builder.append(" ")
            renderer.b0(builder, function.getTypeParameters(), true)
            renderer.T(builder, function)
        }
        renderer.N(function, builder, true)
        renderer.e0(builder, function.M(), function.v())
        renderer.U(builder, function)
        val returnType = function.getReturnType()
        val properties = kotlin.reflect.jvm.internal.impl.renderer.n.W
        // Option W[10] drops the return type entirely. With W[9] off, a non-null type for which
        // `i_2.D(type, o_2.d)` holds is also omitted. Otherwise ": <type>" is always appended,
        // with "[NULL]" for a missing type.
        if (!(options.l.a(options, properties[10]) as Boolean)) {
            if (!(options.k.a(options, properties[9]) as Boolean) && returnType != null) {
                if (!kotlin.reflect.jvm.internal.impl.builtins.i_2.D(
                        returnType,
                        kotlin.reflect.jvm.internal.impl.builtins.o_2.d
                    )
                ) {
                    builder.append(": ")
                    builder.append(if (returnType == null) "[NULL]" else renderer.W(returnType))
                }
            } else {
                builder.append(": ")
                builder.append(if (returnType == null) "[NULL]" else renderer.W(returnType))
            }
        }
        renderer.g0(builder, function.getTypeParameters())
    }

    fun renderPropertyAccessor(accessor: n0, builder: StringBuilder, keyword: String) {
        val renderer = target as j_2
        val options = renderer.a
        // Option W[31] ordinal 0 renders "<keyword> for <property>", and 1 renders the full
        // function signature. Any other ordinal appends nothing.
        val ordinal = (options.G.a(options, kotlin.reflect.jvm.internal.impl.renderer.n.W[31])
                as kotlin.reflect.jvm.internal.impl.renderer.s_2).ordinal
        if (ordinal != 0) {
            if (ordinal != 1) {
                return
            }
            renderFunctionSignature(accessor, builder)
            return
        }
        renderer.I(accessor, builder)
        builder.append(keyword + " for ")
        val property = (accessor as p0_2).B0()
        j_2.l(renderer, property, builder)
    }

    override fun toString(): String {
        return when (kind) {
            // Kind 24 prints the fragment followed by the keys of its map; other kinds use the
            // default text.
            24 -> {
                val packageFragment = target as kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.g0_2
                "$packageFragment: " + (c0.f.g(
                    packageFragment.i,
                    kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.g0_2.m[0]
                ) as Map<*, *>).keys
            }
            else -> super.toString()
        }
    }

    override fun onTokenSuccess(s: String) {
        LogUtil.d(((target as App).tag), "获取token成功")
        try {
            val tokenRet = TokenRet.fromJson(s)
            // The result codes are compared as exact strings.
            if ("600001" == tokenRet.code) {
                (target as App).loadingDialog?.dismiss()
                (target as App).loadingDialog = null
            }
            if ("600000" == tokenRet.code) {
                // The token goes out through `EventBus` before the login loading is hidden. A
                // parse failure is only printed, and then nothing is dismissed or posted.
                EventBus.getDefault().post(LoginMessageEvent("LOGIN_EVENT", tokenRet.token, 1))
                (target as App).authHelper?.let {
                    it.hideLoginLoading()
                    return
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onTokenFailed(s: String) {
        LogUtil.d((target as App).tag, "获取token失败：$s")
        (target as App).loadingDialog?.dismiss()
        (target as App).loadingDialog = null
        (target as App).authHelper?.hideLoginLoading()
        try {
            val tokenRet = TokenRet.fromJson(s)
            // Code "700000" skips both the login screen and the toast.
            if ("700000" != tokenRet?.code) {
                // The login screen opens only while the count is 1. The count rises even when
                // `currentContext` is null, so later failures skip it.
                if ((target as App).loginPageCount == 1) {
                    (target as App).currentContext?.startActivity(
                        Intent(
                            (target as App).currentContext,
                            LoginActivity::class.java
                        )
                    )
                    (target as App).loginPageCount++
                }
                // 提醒
                if (TextUtils.equals("600008", tokenRet?.code)) {
                    toast("移动网络未开启,可以重打开后再次尝试")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        (target as App).authHelper?.quitLoginPage()
    }
}
