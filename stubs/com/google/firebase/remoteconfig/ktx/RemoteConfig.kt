// Stand-in for Remote Config's Kotlin extension: the default app's FirebaseRemoteConfig.
package com.google.firebase.remoteconfig.ktx

import c.b.e.g_2
import c.b.e.y.p
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = g_2.b().g.a(p::class.java).c()
