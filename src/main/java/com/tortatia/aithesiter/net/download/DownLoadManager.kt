package com.tortatia.aithesiter.net.download

/**
 * The app's download manager; ServiceFactory id 5 builds it. Nothing downloads through it yet,
 * so it holds nothing.
 */
class DownLoadManager private constructor() {
    companion object {
        @JvmStatic
        fun create() = DownLoadManager()
    }
}
