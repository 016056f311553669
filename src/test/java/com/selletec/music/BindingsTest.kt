/*
 * A Robolectric test that finds every generated view-binding class by listing the databinding
 * source directory. It calls each class's static inflate with a themed context and a FrameLayout
 * parent, and records a failure message for each class that throws. A few named bindings are also
 * laid out and saved as PNG screenshots. The test passes only when there are no failures and
 * exactly 157 bindings.
 */
package com.selletec.music

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import org.robolectric.RuntimeEnvironment
import com.selletec.music.util.XimalayaKotlin
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/** Every view-binding class inflates its layout and finds each view it binds, with the app's custom views. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class BindingsTest {
    @Test
    fun everyBindingInflates() {
        // Fresco must be initialised before inflating, because SimpleDraweeView throws without it.
        XimalayaKotlin.FrescoInit(RuntimeEnvironment.getApplication())
        // The app theme supplies the theme attributes that the layouts reference.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        // The path is relative to the working directory, so the test must run from the module
        // root; the !! fails at once if the directory is missing.
        val names = File("src/main/java/com/selletec/music/databinding").list()!!.map { it.removeSuffix(".java") }.sorted()
        // The reported error is the innermost cause, since reflection wraps the real error in an
        // InvocationTargetException.
        val failures = names.mapNotNull { name ->
            try {
                val binding = Class.forName("com.selletec.music.databinding.$name")
                    .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                    .invoke(null, LayoutInflater.from(context), FrameLayout(context), false)
                val root = binding.javaClass.getMethod("getRoot").invoke(binding) as View
                if (name in SHOWN) draw(root, name)
                null
            } catch (e: Throwable) {
                "$name: ${generateSequence(e) { it.cause }.last()}"
            }
        }
        assertEquals(emptyList<String>(), failures)
        // Checking the count keeps a shorter or wrong directory listing from letting the test pass
        // with fewer bindings checked.
        assertEquals(157, names.size)
    }

    private fun draw(root: View, name: String) {
        // An exact 720x1280 size equals the configured 360x640dp screen at xhdpi's factor of 2.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 720, 1280)
        val bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screenshots/layout_$name.png")
        file.parentFile.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    companion object {
        val SHOWN = setOf("ActivityPlayingBinding", "FragmentMineLayoutBinding", "ActivityMainLoginBinding")
    }
}
