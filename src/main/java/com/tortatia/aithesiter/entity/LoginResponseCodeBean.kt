package com.tortatia.aithesiter.entity

/** The reply of api/send/code; nothing in it is read. */
class LoginResponseCodeBean
