/*
 * Inflates every layout in the private layout table of the generated data-binding mapper, binds
 * it, and checks two things: the binding is the generated implementation class for that layout,
 * and no public view field is null. Each failure becomes a "name: reason" line and the loop goes
 * on, so a single run reports every broken layout.
 */
package com.ralvelor.agent

import android.util.SparseIntArray
import java.lang.reflect.Modifier
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Every layout that the binding table names inflates and binds to the class the table gives it, with every view field set. */
@RunWith(RobolectricTestRunner::class)
class BindingTest {
    @Test
    fun everyBoundLayoutInflatesAndBinds() {
        val context = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        context.setTheme(R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        // The private static table is read by reflection, and only its keys are used; each key is
        // a layout resource id.
        val lookup = DataBinderMapperImpl::class.java.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP")
            .apply { isAccessible = true }.get(null) as SparseIntArray
        val faults = mutableListOf<String>()
        var bound = 0
        for (i in 0 until lookup.size()) {
            val id = lookup.keyAt(i)
            val name = context.resources.getResourceEntryName(id)
            val view = try {
                inflater.inflate(id, FrameLayout(context), false)
            } catch (e: Exception) {
                faults += "$name: $e"; continue
            }
            // Turns the resource name into the generated class prefix. For example,
            // activity_bind_bank becomes ActivityBindBank, so the expected class is
            // ActivityBindBankBindingImpl.
            val camel = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) }
            try {
                val binding: ViewDataBinding? = DataBindingUtil.bind(view)
                if (binding?.javaClass?.simpleName != "${camel}BindingImpl") faults += "$name: ${binding?.javaClass}"
                else bound++
                for (f in binding!!.javaClass.superclass.declaredFields) {
                    if (Modifier.isPublic(f.modifiers) && f.get(binding) == null) faults += "$name.${f.name} is null"
                }
            } catch (e: Exception) {
                faults += "$name: $e"
            }
        }
        assertEquals(emptyList<String>(), faults)
        // Exactly 89 layouts must bind to their expected class, so adding or removing a bound
        // layout changes this count.
        assertEquals(89, bound)
    }
}
