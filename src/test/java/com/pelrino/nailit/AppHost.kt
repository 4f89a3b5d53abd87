package com.pelrino.nailit

import org.junit.Test

/**
 * The app's start in its host (README: mvn -q test -Dtest=AppHost): the server stand-in, the
 * launcher start, and what BaseActivity then shows.
 */
class AppHost : AppTest() {
    @Test
    fun start() {
        val base = startApp()
        // The !! fails the test when no fragment is visible in the frame after start.
        val fragment = shown(base)!!
        println("BaseActivity shows ${fragment.javaClass.simpleName}")
        texts(base.window.decorView).forEach { println("  $it") }
    }
}
