package com.bumptech.glide

import android.content.Context
import android.util.TypedValue
import app.crypto.InternalNameMapper
import deserialization.TypeTable
import functions.Callback
import jvm.JvmClassName
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import names.FqName
import protobuf.ProtoFunction
import protobuf.ProtoProperty
import protobuf.ProtoType
import protobuf.ProtoValueParameter
import resolve.DescriptorUtils
import strings.StringUtils
import java.io.File

fun StringBuilder.appendTo(element: Any?, transform: Callback?) {
    when {
        transform != null -> this.append(transform.invoke(element) as CharSequence?)
        element == null || element is CharSequence -> this.append(element as? CharSequence)
        element is Char -> this.append(element)
        else -> this.append(element.toString())
    }
}

@JvmField
var reflectionCache: kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.a_2? = null

fun withAlpha(color: Int, alpha: Int): Int {
    // Keeps the low 24 RGB bits and puts alpha in the top byte: color 0x80FF0000 with alpha 255
    // gives 0xFFFF0000. Alpha bits above the eighth are shifted out.
    val base = color and 16777215
    return base or (alpha shl 24)
}

fun deleteRecursively(str: String) {
    val file = File(str)
    if (!file.exists() || !file.isDirectory) {
        return
    }
    // listFiles returns null on an I/O error. Children go first because a directory must be empty
    // before it can be deleted.
    file.listFiles()?.forEach { file1 ->
        if (file1.isDirectory) {
            deleteRecursively(file1.absolutePath)
        } else {
            file1.delete()
        }
    }
    file.delete()
}

/**
 * The result is truncated toward zero: 10 dp at density 2.0 gives 20 px.
 */
fun Context.dpToPx(dp: Float) = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics
).toInt()

/**
 * An inline type takes precedence over a type-table index; the result is null when neither is set.
 */
fun ProtoType.abbreviatedType(typeTable: TypeTable): ProtoType? = when {
    hasAbbreviatedType() -> abbreviatedType
    hasAbbreviatedTypeId() -> typeTable[abbreviatedTypeId]
    else -> null
}

fun ProtoFunction.receiverType(typeTable: TypeTable): ProtoType? = when {
    hasReceiverType() -> receiverType
    hasReceiverTypeId() -> typeTable[receiverTypeId]
    else -> null
}

/**
 * Unlike the optional types, a missing return type is an error.
 */
fun ProtoFunction.returnType(typeTable: TypeTable): ProtoType = when {
    hasReturnType() -> returnType
    hasReturnTypeId() -> typeTable[returnTypeId]
    else -> error("No returnType in ProtoBuf.Function")
}

fun ProtoProperty.returnType(typeTable: TypeTable): ProtoType = when {
    hasReturnType() -> returnType
    hasReturnTypeId() -> typeTable[returnTypeId]
    else -> error("No returnType in ProtoBuf.Property")
}

fun getJvmSignature(classDescriptor: ClassDescriptor, str: String): String {
    val kind = kotlin.reflect.jvm.internal.impl.builtins.jvm.d_2.a
    val fqName = DescriptorUtils.getFqNameSafe(classDescriptor).toUnsafe()
    val mapJavaToKotlin = kotlin.reflect.jvm.internal.impl.builtins.jvm.d_2.f(fqName)
    // Mapped classes use the mapped class id; all others compute the name from the descriptor.
    val internalName: String = if (mapJavaToKotlin != null) {
        JvmClassName.byClassId(mapJavaToKotlin).internalName
    } else {
        InternalNameMapper.computeInternalName(classDescriptor, kotlin.reflect.jvm.internal.impl.load.kotlin.j_2.d)
    }
    return "$internalName.$str"
}

// Strips the given prefix from this name; returns this name unchanged when it does not start with the prefix.
fun FqName.getRelativeName(prefix: FqName): FqName {
    // The character after the prefix must be a dot, so "a.bc" is not treated as under "a.b". For
    // example, "a.b.c" relative to "a.b" gives "c", and equal names give ROOT.
    if (this == prefix || prefix.isRoot() || StringUtils.startsWith(asString(), prefix.asString(), false) && asString()[prefix.asString().length] == '.') {
        val result: FqName
        if (prefix.isRoot()) {
            result = this
        } else if (this == prefix) {
            result = FqName.ROOT
        } else {
            val name = asString()
            val prefixName = prefix.asString()
            val substring = name.substring(prefixName.length + 1)
            result = FqName(substring)
        }
        return result
    } else {
        return this
    }
}

fun ProtoValueParameter.type(typeTable: TypeTable): ProtoType = when {
    hasType() -> type
    hasTypeId() -> typeTable[typeId]
    else -> error("No type in ProtoBuf.ValueParameter")
}
