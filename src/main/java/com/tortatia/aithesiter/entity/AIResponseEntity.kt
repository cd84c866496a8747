package com.tortatia.aithesiter.entity

/**
 * An AI answer: the question it was asked and the answer text (markdown, outline JSON, text-check
 * JSON or a rate, by request type).
 */
data class AIResponseEntity(val question: String, val response: String)
