/*
 * Each function passes its receiver activity to the matching SystemBarsKt function and returns
 * that function's result.
 */
package systembars

import android.app.Activity
import app.animation2.SystemBarsKt

// Kotlin extension forms of app.animation2.SystemBarsKt for callers that import them.

fun Activity.setTransparentSystemBars() = SystemBarsKt.setTransparentSystemBars(this)

fun Activity.setLightStatusBar() = SystemBarsKt.setLightStatusBar(this)

fun Activity.setLightNavigationBar() = SystemBarsKt.setLightNavigationBar(this)

fun Activity.getStatusBarHeight(): Int = SystemBarsKt.getStatusBarHeight(this)
