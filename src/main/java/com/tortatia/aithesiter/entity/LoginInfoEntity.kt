/*
 * Pairs a user id with a user name in a data class.
 */
package com.tortatia.aithesiter.entity

/**
 * Both fields are var, so changing them also changes equals and hashCode results.
 */
data class LoginInfoEntity(var userId: String, var userName: String) {
}
