package com.syneno.remakemefaceswapaigenerator

import backend.BackendServer

/** The tests' one stubs/backend, on the port the app's api_base_url names. */
object TestBackend {
    val server: BackendServer by lazy { BackendServer.start(8787) }
}
