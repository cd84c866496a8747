/*
 * Identifies a field by name and descriptor, rendered as name:desc; equality and hash use just
 * those two strings, so equal signatures hash alike and never equal a MethodSignature.
 */
package app.metadata

import app.crypto.MemberSignature

class FieldSignature(
    val name: String,
    val desc: String
) : MemberSignature() {
    override fun asString(): String = "$name:$desc"
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FieldSignature) return false

        if (name != other.name) return false
        if (desc != other.desc) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + desc.hashCode()
        return result
    }


}
