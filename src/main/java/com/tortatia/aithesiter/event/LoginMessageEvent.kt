package com.tortatia.aithesiter.event

import com.tortatia.aithesiter.base.TaggedMessage

/** A login answer (type 1 one-tap token, 2 WeChat code) posted on EventBus. */
class LoginMessageEvent(tag: String, message: String, val type: Int) : TaggedMessage(tag, message)
