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

/** A small PNG of one colour, as the tests upload and pick. */
fun png(color: java.awt.Color): ByteArray = java.io.ByteArrayOutputStream().also { out ->
    val img = java.awt.image.BufferedImage(40, 20, java.awt.image.BufferedImage.TYPE_INT_RGB)
    img.createGraphics().apply { this.color = color; fillRect(0, 0, 40, 20) }
    javax.imageio.ImageIO.write(img, "png", out)
}.toByteArray()
