/*
 * Finds the binding classes by listing .class files under two package directories on the class
 * path. It calls each class's static inflate with a themed inflater. It then walks the class and
 * its superclasses up to ViewDataBinding and requires every public instance field of a View or
 * ViewBinding type to be non-null. All failures are gathered into one list, so a single run
 * reports every broken layout.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.dorvobex.player.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Modifier

/**
 * Inflates every layout through its binding class: a view binding's bind throws on a missing id,
 * a data binding comes from DataBindingUtil's mapper and must fill every view field; a view of the
 * wrong class fails the binding's cast.
 */
@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {

    private fun bindingClasses(): List<Class<*>> {
        val loader = javaClass.classLoader!!
        // Only "file" resources, which are directories, are listed. Names containing '$' (nested
        // classes) are skipped, and distinct drops a class that was found twice. forName with
        // false loads each class without running its static initializers.
        return listOf("app/databinding", "com/jaldevan/android/vlcplayer/databinding").flatMap { dir ->
            loader.getResources(dir).toList().filter { it.protocol == "file" }
                .flatMap { File(it.toURI()).list()!!.toList() }
                .filter { it.endsWith(".class") && '$' !in it }.distinct()
                .map { Class.forName(dir.replace('/', '.') + "." + it.removeSuffix(".class"), false, loader) }
        }.filter {
            (ViewBinding::class.java.isAssignableFrom(it) && !ViewDataBinding::class.java.isAssignableFrom(it)) ||
                (ViewDataBinding::class.java.isAssignableFrom(it) && Modifier.isAbstract(it.modifiers))
        }
    }

    /**
     * Prefers inflate(LayoutInflater, ViewGroup, boolean) and falls back to a one-argument
     * overload. Any other overload is ignored, and the result is null when neither is found.
     * Boolean::class.java is the primitive boolean, so it matches the generated signature.
     */
    private fun inflateMethod(cls: Class<*>): Method? = cls.methods.filter {
        Modifier.isStatic(it.modifiers) && it.returnType == cls && it.parameterTypes.firstOrNull() == LayoutInflater::class.java
    }.let { methods ->
        methods.firstOrNull { it.parameterTypes.contentEquals(arrayOf(LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)) }
            ?: methods.firstOrNull { it.parameterTypes.size == 1 }
    }

    @Test
    fun everyBindingInflatesItsLayoutWithAllViews() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val classes = bindingClasses()
        // The floor of 100 stops the test from passing with no failures when the scan finds
        // nothing, for example when the classes sit in a jar.
        assertTrue("binding classes found: ${classes.size}", classes.size > 100)
        val failures = mutableListOf<String>()
        for (cls in classes) {
            val inflate = inflateMethod(cls)
            if (inflate == null) {
                failures += "${cls.simpleName}: no static inflate"
                continue
            }
            // A null parent with attach false inflates the layout's root on its own.
            val args = if (inflate.parameterTypes.size == 1) arrayOf<Any?>(inflater) else arrayOf<Any?>(inflater, null, false)
            val binding = try {
                inflate.invoke(null, *args)
            } catch (e: InvocationTargetException) {
                failures += "${cls.simpleName}: ${e.targetException}"
                continue
            }
            if (binding == null) {
                failures += "${cls.simpleName}: no binding made (mapper entry or root tag missing)"
                continue
            }
            var c: Class<*>? = cls
            // Stopping at ViewDataBinding keeps its own fields out of the check. The loop covers
            // the fields declared by cls and by any class between cls and ViewDataBinding.
            while (c != null && c != Any::class.java && c != ViewDataBinding::class.java) {
                for (f in c.declaredFields) {
                    if (Modifier.isStatic(f.modifiers) || !Modifier.isPublic(f.modifiers)) continue
                    // Fields holding a ViewBinding, such as included layouts, must be filled as
                    // well.
                    if (!View::class.java.isAssignableFrom(f.type) && !ViewBinding::class.java.isAssignableFrom(f.type)) continue
                    if (f.get(binding) == null) failures += "${cls.simpleName}.${f.name}: view missing"
                }
                c = c.superclass
            }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }
}
