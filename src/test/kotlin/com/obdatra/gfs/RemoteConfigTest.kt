/*
 * Checks how MainActivity fills its five link fields from remote config. serve writes JSON to a
 * temporary file and points the remoteconfig.template property at it; a test that never calls
 * serve has nothing to fetch, so its fetch fails.
 */
package com.obdatra.gfs

import android.content.ContextWrapper
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.util.Xml
import c.b.e.g_2
import java.io.File
import java.io.StringReader
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(AppTestRunner::class)
class RemoteConfigTest {
    @get:Rule
    val folder = TemporaryFolder()

    private fun serve(values: String): File {
        val template = folder.newFile()
        template.writeText(values)
        System.setProperty("remoteconfig.template", template.path)
        return template
    }

    @After
    fun stopServing() {
        System.clearProperty("remoteconfig.template")
    }

    private fun values(activity: MainActivity) = with(activity) { listOf(gameUrl, quizUrl, anotherQuizUrl, appPackage, blogUrl) }

    @Test
    fun fetchedValuesLandWithDefaultsForMissingKeys() {
        serve("""{"ps1": "game", "qz1": "quiz", "qz2": "quiz 2", "bw1": "blog"}""")
        val activity = start(MainActivity::class.java)
        // appPackage was not served, so its value comes from the defaults.
        assertEquals(listOf("game", "quiz", "quiz 2", "com.example.app", "blog"), values(activity))
        val metadata = activity.getSharedPreferences("frc_metadata", 0)
        // This stored interval of 3600 seconds is what keeps a second start within the hour from
        // fetching again.
        assertEquals(3600L, metadata.getLong("minimum_fetch_interval_in_seconds", 0))
    }

    @Test
    fun failedFetchShowsAToastAndKeepsValuesEmpty() {
        val activity = start(MainActivity::class.java)
        assertEquals("Failed to fetch data", ShadowToast.getTextOfLatestToast())
        // Even appPackage, which has a default, stays empty after a failed fetch.
        assertEquals(listOf("", "", "", "", ""), values(activity))
    }

    @Test
    fun secondStartWithinTheIntervalDoesNotFetchAgain() {
        val template = serve("""{"ps1": "first"}""")
        start(MainActivity::class.java)
        // Rewriting the file after the first fetch must not reach the second start, which also
        // logs no second Fetched line.
        template.writeText("""{"ps1": "second"}""")
        assertEquals("first", start(MainActivity::class.java).gameUrl)
        assertEquals(1, logged("FirebaseRemoteConfig").count { it.startsWith("Fetched") })
    }

    @Test
    fun defaultsEntryMissingItsKeyOrValueIsSkipped() {
        val defaults = "<defaultsMap><entry><value>v</value></entry><entry><key>ps1</key></entry>" +
            "<entry><key>qz1</key><value>quiz</value></entry></defaultsMap>"
        val app = RuntimeEnvironment.getApplication()
        // Re-initializes the default app with a context that is its own application context, so
        // its resources, whose getXml parses the string above for any id, become the source of the
        // defaults.
        g_2.initializeApp(object : ContextWrapper(app) {
            override fun getApplicationContext() = this

            @Suppress("DEPRECATION")
            override fun getResources() = object : Resources(app.assets, app.resources.displayMetrics, app.resources.configuration) {
                override fun getXml(id: Int): XmlResourceParser {
                    val parser = Xml.newPullParser().apply { setInput(StringReader(defaults)) }
                    // Xml.newPullParser gives a plain XmlPullParser, so the proxy presents it as
                    // an XmlResourceParser and passes every call on to it.
                    return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(XmlResourceParser::class.java)) { _, method, args ->
                        method.invoke(parser, *args.orEmpty())
                    } as XmlResourceParser
                }
            }
        })
        serve("{}")
        val activity = start(MainActivity::class.java)
        // Only qz1 has both key and value and lands; the entries without a key or without a value
        // each log one skip line.
        assertEquals(listOf("", "quiz", "", "", ""), values(activity))
        assertEquals(2, logged("FirebaseRemoteConfig").count { it.startsWith("An entry in the defaults XML") })
    }
}
