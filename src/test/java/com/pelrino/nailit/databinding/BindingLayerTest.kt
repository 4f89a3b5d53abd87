/*
 * Checks the generated data-binding layer under Robolectric. Every layout the binder mapper knows
 * is inflated through DataBindingUtil, and reflection then verifies its binding class name and its
 * public view fields. A second test checks that one row binding shows its model's name once
 * pending bindings run. The themed activity and its inflater are created lazily, once per test
 * instance, and both tests share them.
 */
package com.pelrino.nailit.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.pelrino.nailit.AppTest
import com.pelrino.nailit.DataBinderMapperImpl
import com.pelrino.nailit.R
import com.pelrino.nailit.model.Product
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Robolectric
import java.lang.reflect.Modifier

class BindingLayerTest : AppTest() {
    private val activity by lazy {
        Robolectric.buildActivity(FragmentActivity::class.java).create().get().apply { setTheme(R.style.AppTheme) }
    }
    private val inflater by lazy { LayoutInflater.from(activity) }

    @Test
    fun everyMappedLayoutInflatesIntoItsBindingWithEveryViewField() {
        val mapper = DataBinderMapperImpl()
        // A layout counts as mapped when the mapper returns a non-zero id for its tag, which has
        // the form layout/<name>_0.
        val layouts = R.layout::class.java.fields.filter { mapper.getLayoutId("layout/${it.name}_0") != 0 }
        assertEquals(89, layouts.size)
        for (layout in layouts) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout.getInt(null), FrameLayout(activity), false)
            // Builds the expected class name from the layout name: raw_selection_item becomes
            // RawSelectionItemBindingImpl.
            val name = layout.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            assertEquals(name, binding.javaClass.simpleName)
            // The public View fields are declared on the abstract binding superclass, not on the
            // Impl. Each one must therefore have been found in the inflated layout.
            for (field in binding.javaClass.superclass.declaredFields) {
                if (Modifier.isPublic(field.modifiers) && View::class.java.isAssignableFrom(field.type)) {
                    assertNotNull("${layout.name}: ${field.name}", field.get(binding))
                }
            }
        }
    }

    @Test
    fun aBoundRowShowsItsModelAfterThePendingBindings() {
        val row = RawSelectionItemBinding.inflate(inflater, FrameLayout(activity), false)
        row.data = Product().apply { name = "Gel Polish" }
        row.executePendingBindings()
        assertEquals("Gel Polish", row.txtName.text.toString())
    }
}
