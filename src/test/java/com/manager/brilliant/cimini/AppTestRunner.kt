package com.manager.brilliant.cimini

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration

// Robolectric leaves every class under "kotlin." to the outer class loader, but the app keeps some
// of its own classes there (kotlin.reflect.full.a_2, the event calls; kotlin.jvm.internal.p_2).
// Loaded outside the sandbox they reach a second, uninitialised copy of the app and of Android.
// This runner loads the kotlin packages inside the sandbox, like the rest of the app.
// Robolectric creates MApp anew for each test but keeps the app's static fields (singletons, the
// battery recorder's timer task) in a sandbox shared by the tests of a class; a process creates
// MApp once, so each test gets a sandbox of its own, as each start of the app gets a process.
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration {
        val builder = InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
        builder.packagesToNotAcquire.remove("kotlin.")
        builder.doNotAcquireClass("process." + method.name)
        return builder.build()
    }
}
