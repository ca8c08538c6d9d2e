package com.syneno.remakemefaceswapaigenerator

import backend.BackendServer

/** The tests' one stubs/backend, on the port the app's api_base_url names. */
object TestBackend {
    private var current: BackendServer? = null

    val server: BackendServer
        @Synchronized get() = current ?: BackendServer.start(8787).also { current = it }

    /** Runs block with no backend listening; the next use of server starts a fresh one. */
    @Synchronized
    fun offline(block: () -> Unit) {
        current?.stop()
        current = null
        block()
    }
}
